/*
 * Starts one LyricsDownloadTask per song as an async child of the given scope and suspends until
 * every task finishes. The tasks share one semaphore, counter and callback, so they limit their
 * own concurrency and count their own progress.
 */
package lyrics

import com.synetec.musicli.data.Song

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore

class LyricsDownloadAll(
    private val songs: List<Song>,
    private val semaphore: Semaphore,
    private val downloader: LyricsDownloader,
    private val counter: Ref.IntRef,
    private val progressCallback: (Int, Int) -> Unit,
    private val total: Int
) {
    suspend fun run(scope: CoroutineScope): List<Unit> {
        val jobs = songs.map { song ->
            scope.async {
                LyricsDownloadTask(
                    semaphore = semaphore,
                    targetSong = song,
                    downloader = downloader,
                    sharedCounter = counter,
                    progressCallback = progressCallback,
                    totalSongs = total
                ).run()
            }
        }
        // awaitAll resumes with one Unit per song after every job completes and throws if any job
        // fails.
        return jobs.awaitAll()
    }
}
