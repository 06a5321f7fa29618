/*
 * Downloads a given URL into a file on the IO dispatcher and returns whatever downloadFile
 * returns.
 */
package app.metadata

import app.work.downloadFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadImageTask(
    private val url: String,
    private val file: File
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        downloadFile(url, file)
    }
}
