package app.playlist2

import com.synetec.musicli.data.Playlist

class RemoveSongFromPlaylist(private val viewModel: MusicViewModel, private val playlist: Playlist, private val songId: Long) {
    /**
     * Only playlist.id and songId are passed on.
     */
    suspend operator fun invoke() {
        viewModel.repository.removeSongFromPlaylist(playlist.id, songId)
    }
}
