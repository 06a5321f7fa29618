/*
 * Hands the whole reordered list of playlists to the repository in a single call.
 */
package app.playlist2

import com.synetec.musicli.data.Playlist

class ReorderPlaylists(private val viewModel: MusicViewModel, private val playlists: ArrayList<Playlist>) {
    suspend operator fun invoke() {
        viewModel.repository.reorderPlaylists(playlists)
    }
}
