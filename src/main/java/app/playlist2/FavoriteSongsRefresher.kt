/*
 * Collects the same favourite-songs flow as FavoriteSongsLoader, but hands the collector tag 3
 * instead of 1.
 */
package app.playlist2

class FavoriteSongsRefresher (private val viewModel: MusicViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.getFavoriteSongs().collect(PlaylistFlowCollector(viewModel, 3))
    }
}
