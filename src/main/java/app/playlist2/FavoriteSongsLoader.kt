/*
 * Feeds the favourite songs into a PlaylistFlowCollector tagged 1, and stays suspended while the
 * flow keeps emitting.
 */
package app.playlist2

class FavoriteSongsLoader(private val viewModel: MusicViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.getFavoriteSongs().collect(
            PlaylistFlowCollector(viewModel, 1))
    }
}
