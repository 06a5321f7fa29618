/*
 * Collects the playlist's song count into a PlaylistSongCountCollector, which is given the view
 * model, the playlist and tag 3. It stays suspended while the flow emits.
 */
package app.playlist2

import collectors.PlaylistSongCountCollector
import com.synetec.musicli.data.Playlist

class PlaylistSongCountLoader(private val viewModel: MusicViewModel, private val playlist: Playlist) {
    suspend operator fun invoke() {
        viewModel.repository.getPlaylistSongCount(playlist.id).collect(PlaylistSongCountCollector(viewModel, playlist, 3))
    }
}
