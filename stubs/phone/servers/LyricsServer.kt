// Stands in for the lyrics search API the app's lyrics client calls (LRCLIB style: GET
// /api/search?track_name=...&artist_name=... gives a JSON array of id, trackName, artistName,
// albumName, duration, plainLyrics, syncedLyrics): searches the entries it is given.
package servers

import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class LyricsServer : StandInServer("musicli.lyrics_url", "/api/search") {
    val entries = CopyOnWriteArrayList<JSONObject>()

    /** The catalog: a JSON array of entries with the fields above (id is given by the server). */
    fun loadCatalog(file: File) {
        val items = JSONArray(file.readText())
        for (i in 0 until items.length()) entries.add(items.getJSONObject(i))
    }

    override fun handle(exchange: HttpExchange) {
        if (exchange.requestURI.path != "/api/search") return reply(exchange, 404, ByteArray(0))
        val q = query(exchange)
        val track = q["track_name"]?.trim() ?: return reply(exchange, 400, """{"message":"track_name is required"}""".toByteArray())
        val artist = q["artist_name"]?.trim().orEmpty()
        val found = JSONArray()
        entries.forEachIndexed { index, entry ->
            if (entry.optString("trackName").equals(track, true) &&
                (artist.isEmpty() || entry.optString("artistName").contains(artist, true))
            ) {
                found.put(JSONObject(entry.toString()).put("id", index + 1))
            }
        }
        reply(exchange, 200, found.toString().toByteArray())
    }
}
