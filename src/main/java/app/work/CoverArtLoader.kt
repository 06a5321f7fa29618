/*
 * Downloads a cover's thumbnail and full-size image into a covers folder under the app's files
 * directory and returns their paths as (thumb, full). An image already on disk is reused without a
 * download, and a path is null when downloadFile returns false or no file appears.
 */
package app.work

import android.util.Log
import com.synetec.musicli.app.MusicApp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 封面下载逻辑。 */
class CoverArtLoader(
    private val app: MusicApp,
    private val coverId: Long,
    private val artworkUrl: String
) {

    suspend fun load(): Pair<String?, String?> = try {
        val dir = File(app.filesDir, "covers").apply { mkdirs() }

        val thumb = File(dir, "${coverId}_thumb.jpg")
        val thumbPath = thumb.takeIf { it.exists() }?.absolutePath
            ?: if (withContext(Dispatchers.IO) { downloadFile(artworkUrl, thumb) } && thumb.exists()) thumb.absolutePath else null

        val full = File(dir, "${coverId}.jpg")
        if (full.exists()) {
            thumbPath to full.absolutePath
        } else {
            // The full-size URL swaps the 100x100 size token for 600x600, so a URL without that
            // token is fetched unchanged.
            val largeUrl = artworkUrl.replace("100x100", "600x600")
            val fullPath = if (withContext(Dispatchers.IO) { downloadFile(largeUrl, full) } && full.exists()) full.absolutePath else null
            thumbPath to fullPath
        }
    } catch (e: Exception) {
        // Any exception drops both paths, even a thumbnail that was already found.
        Log.e("MetadataProvider", "封面下载失败: $artworkUrl", e)
        null to null
    }
}
