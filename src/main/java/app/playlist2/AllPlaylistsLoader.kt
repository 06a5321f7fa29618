/*
 * Feeds all playlists into a PlaylistFlowCollector tagged 0, and stays suspended while the flow
 * keeps emitting.
 */
package app.playlist2

class AllPlaylistsLoader (private val viewModel: MusicViewModel){
    suspend operator fun invoke() {
        viewModel.repository.getAllPlaylists().collect(PlaylistFlowCollector(viewModel, 0))
    }
}
