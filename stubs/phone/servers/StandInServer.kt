// The shared part of the stand-in servers beside it (iTunes Search, lyrics search, device registration):
// a JDK HttpServer on 127.0.0.1 at a free port, each answering from the data it is given.
package servers

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

abstract class StandInServer(private val urlProperty: String, private val path: String) {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                reply(exchange, 500, e.toString().toByteArray(), "text/plain")
            } finally {
                exchange.close()
            }
        }
        server.start()
        // The app reads its base URL from this setting
        System.setProperty(urlProperty, baseUrl + path)
    }

    protected abstract fun handle(exchange: HttpExchange)

    protected fun reply(exchange: HttpExchange, status: Int, body: ByteArray, type: String = "application/json; charset=utf-8") {
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.write(body)
    }

    protected fun query(exchange: HttpExchange): Map<String, String> =
        (exchange.requestURI.rawQuery ?: "").split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

    fun stop() = server.stop(0)
}
