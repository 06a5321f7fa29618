/*
 * Searches for a song's lyrics, writes the best match to that song's lyrics file and stores the
 * file path in the repository; downloadAll does this for a whole list.
 */
package lyrics

import android.util.Log

import com.synetec.musicli.data.Song
import com.synetec.musicli.data.SongRepository
import com.synetec.musicli.lyrics.LyricsSearchResult

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

class LyricsDownloader(
    val repository: SongRepository,
    private val service: LyricsService
) {

    private fun findBestMatch(results: List<LyricsSearchResult>): LyricsSearchResult? {
        // Takes the first result that has synced lyrics, otherwise the first result; an empty list
        // gives null.
        return results.firstOrNull { it.syncedLyrics != null } ?: results.firstOrNull()
    }

    suspend fun downloadLyrics(song: Song) {
        try {
            val resultObj = service.search(song.title, song.artist)
            // A search error, no match, or a match with neither synced nor plain lyrics returns
            // without touching the file or the repository.
            val results = resultObj.getOrNull() ?: return
            val bestMatch = findBestMatch(results) ?: return
            val lyrics = bestMatch.syncedLyrics ?: bestMatch.plainLyrics ?: return
            try {
                service.storage.getLyricsFile(song.id).writeText(lyrics)
            } catch (ignored: Exception) {
            }
            val lrcFile = service.storage.getLyricsFile(song.id)
            // The path is stored only if the file exists, so a failed write sets no path unless a
            // file was already there.
            if (lrcFile.exists()) {
                repository.updateLyricsPath(song.id, lrcFile.absolutePath)
            }
        } catch (e: Exception) {
            Log.e("LyricsDownloader", "下载歌词失败: ${song.title}", e)
        }
    }

    /** Downloads the lyrics of [songs], three at a time; [onProgress] gets (done, total). */
    suspend fun downloadAll(songs: List<Song>, onProgress: (Int, Int) -> Unit) = coroutineScope {
        LyricsDownloadAll(songs, Semaphore(3), this@LyricsDownloader, Ref.IntRef(), onProgress, songs.size).run(this)
    }
}
