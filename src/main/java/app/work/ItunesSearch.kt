/*
 * Queries the iTunes search API for up to five music tracks matching the term and maps each JSON
 * result to an ItunesInfo. The base URL can be overridden with the musicli.itunes_url system
 * property, and the provider's awaitTurn runs before the request. A null response, a missing
 * results array or any exception gives an empty list.
 */
package app.work

import android.util.Log
import app.metadata.MetadataProvider
import com.synetec.musicli.scanner.ItunesInfo
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** iTunes 音乐搜索逻辑。 */
class ItunesSearch(
    private val term: String,
    private val client: MetadataProvider
) {

    suspend fun search(): List<ItunesInfo> = try {
        // The term is URL-encoded as UTF-8 and matched only against track names.
        val url = "${System.getProperty("musicli.itunes_url", "https://itunes.apple.com/search")}?term=${URLEncoder.encode(term, "UTF-8")}&media=music&entity=musicTrack&attribute=musicTrackTerm&limit=5"

        client.awaitTurn()
        val json = withContext(Dispatchers.IO) { fetchText(url, emptyMap()) } ?: return emptyList()
        val results = JSONObject(json).optJSONArray("results") ?: return emptyList()
        if (results.length() != 0)
        (0 until results.length()).map { i ->
            val obj = results.getJSONObject(i)
            // Year is the first four characters of releaseDate parsed as a number, or null if they
            // are not numeric, and track or disc numbers of 0 or less become null.
            ItunesInfo(
                title = obj.optString("trackName", null),
                artist = obj.optString("artistName", null),
                album = obj.optString("collectionName", null),
                year = obj.optString("releaseDate", null)?.take(4)?.toIntOrNull(),
                genre = obj.optString("primaryGenreName", null),
                trackNumber = obj.optInt("trackNumber", 0).takeIf { it > 0 },
                discNumber = obj.optInt("discNumber", 0).takeIf { it > 0 },
                artworkUrl = obj.optString("artworkUrl100", "").takeIf { it.isNotEmpty() }?.replace("100x100", "600x600")
            )
        }
        else emptyList()
    } catch (e: Exception) {
        Log.e("MetadataProvider", "iTunes 查询失败", e)
        emptyList()
    }
}
