/*
 * Collects the songs of one playlist into a PlaylistFlowCollector tagged 4, and stays suspended
 * while the flow keeps emitting.
 */
package app.playlist2

import com.synetec.musicli.data.Playlist

class PlaylistSongsLoader (private val viewModel: MusicViewModel, private val playlist: Playlist) {
    suspend operator fun invoke() {
        viewModel.repository.getSongsInPlaylist(playlist.id).collect(
            PlaylistFlowCollector(viewModel, 4))

    }
}
