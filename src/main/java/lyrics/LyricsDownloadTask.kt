/*
 * Downloads one song's lyrics while holding a semaphore permit, retries once if the stored record
 * still has no lyrics path, and then reports progress. The permit is released in finally, so a
 * failure still frees the slot.
 */
package lyrics

import android.util.Log

import com.synetec.musicli.data.Song

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.sync.Semaphore

class LyricsDownloadTask(
    private val semaphore: Semaphore,
    private val targetSong: Song,
    private val downloader: LyricsDownloader,
    private val sharedCounter: Ref.IntRef,
    private val progressCallback: (Int, Int) -> Unit,
    private val totalSongs: Int,
) {
    suspend fun run() {

        semaphore.acquire()
        try {
            // 首次尝试下载
            if (targetSong.lyricsPath == null) {
                try {
                    downloader.downloadLyrics(targetSong)
                } catch (e: Exception) {
                    Log.e("LyricsDownloader", "下载歌词失败: ${targetSong.title}", e)
                }
            }

            // 如果首次下载仍未得到歌词文件，重试一次
            try {
                // Rereads the song because downloadLyrics records the path in the repository, not
                // on targetSong; if no record is found, the retry uses targetSong.
                val current = downloader.repository.getSongById(targetSong.id)
                if (current?.lyricsPath == null) {
                    downloader.downloadLyrics((current ?: targetSong))
                }
            } catch (e: Exception) {
                Log.e("LyricsDownloader", "重试下载歌词仍失败: ${targetSong.title}", e)
            }


            // The count goes up even when both attempts failed, so progress counts finished songs,
            // not successful ones.
            val c = ++sharedCounter.element
            progressCallback(c, totalSongs)
        } finally {
            semaphore.release()
        }
    }
}
