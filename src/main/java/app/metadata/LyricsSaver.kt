/*
 * Saves a chosen lyrics result for a song. The text is written to the song's storage file, the
 * stored lyrics path is updated, the player is updated when that song is current, and the lyrics
 * results are cleared.
 */
package app.metadata

import com.synetec.musicli.data.Song
import com.synetec.musicli.lyrics.LyricsSearchResult

class LyricsSaver(
    private val result: LyricsSearchResult,
    private val viewModel: PlayerViewModel,
    private val song: Song
) {
    suspend fun save() {
        // Synced lyrics win over plain ones; when both are null nothing is written, but the
        // results are still cleared.
        val lyrics = result.syncedLyrics ?: result.plainLyrics
        if (lyrics == null) {
            viewModel.lyricsResultsState.value = emptyList()
            return
        }
        val songId = song.id
        try {
            val file = viewModel.lyricsRepository.storage.fileFor(songId)
            file.writeText(lyrics)
        } catch (_: Exception) {
        }
        // A failed write is swallowed, so the path is recorded only when a file exists afterwards,
        // and that file may be one written earlier.
        val savedFile = viewModel.lyricsRepository.storage.fileFor(songId)
        if (savedFile.exists()) {
            viewModel.songRepository.updateLyricsPath(songId, savedFile.absolutePath)
            // The player's lyrics are those of its current song.
            if (viewModel.musicPlayer.currentSongFlow.value?.id == songId) {
                viewModel.musicPlayer.setLyricsPath(savedFile.absolutePath)
            }
        }
        viewModel.lyricsResultsState.value = emptyList()
    }
}
