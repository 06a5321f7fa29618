/*
 * Builds a search URL from the title and artist, fetches the body on the IO dispatcher, and parses
 * it as a JSON array of LyricsSearchResult values.
 */
package metadata

import app.work.fetchText
import com.synetec.musicli.lyrics.LyricsSearchResult
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray

/** The lyrics search client (an LRCLIB-style search API); at most [maxResults] results. */
class LyricsSearchClient(private val maxResults: Int) {

    /** Throws when the server cannot be reached or answers badly; an empty list when nothing matches. */
    suspend fun searchLyrics(title: String, artist: String): List<LyricsSearchResult> {
        // A musicli.lyrics_url system property replaces the endpoint. Both query values are
        // URL-encoded as UTF-8, so "A & B" becomes "A+%26+B".
        val url = System.getProperty("musicli.lyrics_url", "https://lrclib.net/api/search") +
            "?track_name=" + URLEncoder.encode(title, "UTF-8") + "&artist_name=" + URLEncoder.encode(artist, "UTF-8")
        val body = withContext(Dispatchers.IO) { fetchText(url, mapOf("Accept" to "application/json")) }
            ?: throw java.io.IOException("no response from $url")
        val results = JSONArray(body)
        // With 12 hits and maxResults 5, only indices 0 to 4 are mapped. A zero or negative
        // maxResults gives an empty list.
        return (0 until minOf(results.length(), maxResults)).map { i ->
            val obj = results.getJSONObject(i)
            // Missing fields take the opt defaults. Either lyrics field becomes null when it is
            // JSON null or empty.
            LyricsSearchResult(
                id = obj.optInt("id"),
                trackName = obj.optString("trackName"),
                artistName = obj.optString("artistName"),
                albumName = obj.optString("albumName"),
                duration = obj.optDouble("duration", 0.0),
                syncedLyrics = obj.optString("syncedLyrics").takeIf { !obj.isNull("syncedLyrics") && it.isNotEmpty() },
                plainLyrics = obj.optString("plainLyrics").takeIf { !obj.isNull("plainLyrics") && it.isNotEmpty() }
            )
        }
    }
}
