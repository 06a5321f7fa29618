/*
 * Fetches a chosen artwork result for a song into the app's covers directory. The result URL is
 * saved as a thumbnail and a 600x600 variant is saved as the full cover. Each path is recorded in
 * the song repository only when its file exists, and the cover results are cleared at the end.
 */
package app.metadata

import com.synetec.musicli.app.MusicApp
import com.synetec.musicli.data.Song
import com.synetec.musicli.player.CoverSearchResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SongCoverFetcher(
    private val viewModel: PlayerViewModel,
    private val song: Song,
    private val result: CoverSearchResult
) {
    suspend fun fetch() {
        val repository = viewModel.songRepository
        // Any exception, including one from the thumbnail download, skips every later step except
        // clearing the results.
        try {
            val filesDir = File(viewModel.getApplication<MusicApp>().filesDir, "covers").also { it.mkdirs() }
            // Files are named by song id, so a new fetch overwrites the earlier ones.
            val thumbFile = File(filesDir, "${song.id}_thumb.jpg")
            withContext(Dispatchers.IO) {
                DownloadArtworkTask(result, thumbFile).run()
            }
            if (thumbFile.exists()) {
                repository.updateThumbnailPath(song.id, thumbFile.absolutePath)
            }
            val coverFile = File(filesDir, "${song.id}.jpg")
            // Ask for the larger rendition of the same artwork
            val highResUrl = result.artworkUrl.replace(NAME, "600x600")
            withContext(Dispatchers.IO) {
                DownloadImageTask(highResUrl, coverFile).run()
            }
            if (coverFile.exists()) {
                repository.updateCoverPath(song.id, coverFile.absolutePath)
                // The player's cover is that of its current song.
                if (viewModel.musicPlayer.currentSongFlow.value?.id == song.id) {
                    viewModel.musicPlayer.setCoverPath(coverFile.absolutePath)
                }
            }
        } catch (_: Exception) {
        }
        // Runs even after a failure, because the exception above is swallowed.
        viewModel.coverResultsState.value = emptyList()
    }

    companion object {
        private const val NAME = "100x100"
    }
}
