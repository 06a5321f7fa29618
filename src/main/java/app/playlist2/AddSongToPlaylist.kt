/*
 * Adds the song to the given playlist through the repository. The class itself is a suspend
 * (CoroutineScope) -> Unit, and it ignores its scope argument.
 */
package app.playlist2

import com.synetec.musicli.data.Playlist
import kotlinx.coroutines.CoroutineScope

class AddSongToPlaylist (private val viewModel: MusicViewModel, private val playlist: Playlist, private val songId: Long) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.addSongToPlaylist(playlist.id, songId)
    }
}
