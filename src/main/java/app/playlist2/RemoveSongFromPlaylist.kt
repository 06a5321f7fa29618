/*
 * Removes the song from the given playlist through the repository. Like AddSongToPlaylist, it is a
 * suspend (CoroutineScope) -> Unit that ignores its scope.
 */
package app.playlist2

import com.synetec.musicli.data.Playlist
import kotlinx.coroutines.CoroutineScope

class RemoveSongFromPlaylist(private val viewModel: MusicViewModel, private val playlist: Playlist, private val songId: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.removeSongFromPlaylist(playlist.id, songId)
    }
}
