package app.playlist2

import com.synetec.musicli.data.Playlist

class AddSongToPlaylist (private val viewModel: MusicViewModel, private val playlist: Playlist, private val songId: Long) {

    /**
     * Only playlist.id is used; the rest of the playlist is ignored.
     */
    suspend operator fun invoke() {
        viewModel.repository.addSongToPlaylist(playlist.id, songId)
    }
}
