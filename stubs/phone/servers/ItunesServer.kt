// Stands in for the iTunes Search API (GET /search?term=...&limit=N) and its artwork host (the
// artworkUrl100 of each result): searches the tracks it is given, from a catalog file or a test.
package servers

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class ItunesServer : StandInServer("musicli.itunes_url", "/search") {
    /** One track: its iTunes fields (trackName, artistName, collectionName, releaseDate, ...) and its cover bytes. */
    class Track(val fields: JSONObject, val artwork: ByteArray?)

    val tracks = CopyOnWriteArrayList<Track>()

    /** The catalog: a JSON array of iTunes result objects; "artworkFile" names a cover image beside the file. */
    fun loadCatalog(file: File) {
        val items = JSONArray(file.readText())
        for (i in 0 until items.length()) {
            val item = items.getJSONObject(i)
            val art = item.optString("artworkFile").takeIf { it.isNotEmpty() }?.let { File(file.parentFile, it).readBytes() }
            item.remove("artworkFile")
            tracks.add(Track(item, art))
        }
    }

    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (path == "/search") {
            val q = query(exchange)
            val words = (q["term"] ?: "").lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
            val limit = q["limit"]?.toIntOrNull() ?: 50
            val results = JSONArray()
            tracks.forEachIndexed { index, track ->
                val text = (track.fields.optString("artistName") + " " + track.fields.optString("trackName")).lowercase()
                if (results.length() < limit && words.isNotEmpty() && words.all { it in text }) {
                    val result = JSONObject(track.fields.toString())
                    if (track.artwork != null) result.put("artworkUrl100", "$baseUrl/art/$index/100x100bb.jpg")
                    results.put(result)
                }
            }
            reply(exchange, 200, JSONObject().put("resultCount", results.length()).put("results", results).toString().toByteArray())
        } else if (path.startsWith("/art/")) {
            val art = tracks.getOrNull(path.split("/")[2].toIntOrNull() ?: -1)?.artwork
            if (art == null) reply(exchange, 404, ByteArray(0)) else reply(exchange, 200, art, "image/jpeg")
        } else {
            reply(exchange, 404, ByteArray(0))
        }
    }
}
