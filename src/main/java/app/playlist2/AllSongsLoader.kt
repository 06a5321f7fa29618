/*
 * Feeds all songs into a PlaylistFlowCollector tagged 2, and stays suspended while the flow keeps
 * emitting.
 */
package app.playlist2

class AllSongsLoader (private val viewModel: MusicViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.getAllSongs().collect(PlaylistFlowCollector(viewModel, 2))

    }
}
