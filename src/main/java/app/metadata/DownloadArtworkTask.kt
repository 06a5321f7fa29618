/*
 * Downloads a cover search result's artwork URL into the given file on the IO dispatcher and
 * returns whatever downloadFile returns.
 */
package app.metadata

import app.work.downloadFile
import com.synetec.musicli.player.CoverSearchResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadArtworkTask(
    private val result: CoverSearchResult,
    private val file: File
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        downloadFile(result.artworkUrl, file)
    }
}
