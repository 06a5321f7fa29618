// Stands in for the device registration API (POST /api/v1/user/register with device_id,
// device_type and app_name): gives each new device its ids and keeps what it was sent.
package servers

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class RegistrationServer : StandInServer("musicli.register_url", "/api/v1/user/register") {
    /** The request bodies received, in order. */
    val requests = CopyOnWriteArrayList<JSONObject>()
    private val users = ConcurrentHashMap<String, JSONObject>()

    override fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || exchange.requestURI.path != "/api/v1/user/register") {
            return reply(exchange, 404, ByteArray(0))
        }
        val body = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        requests.add(body)
        val deviceId = body.optString("device_id")
        if (deviceId.isEmpty()) {
            return reply(exchange, 200, JSONObject().put("code", "1").put("msg", "device_id is required").toString().toByteArray())
        }
        val user = users.getOrPut(deviceId) {
            val n = users.size + 1
            JSONObject().put("user_id", n.toString()).put("xiao_li_id", "XL%06d".format(n))
                .put("token", UUID.randomUUID().toString()).put("status", "active")
        }
        reply(exchange, 200, JSONObject().put("code", "0").put("data", user).toString().toByteArray())
    }
}
