/*
 * Searches lyrics for a title and artist through the lyrics repository and publishes the list in
 * the view model, clearing old results first.
 */
package app.metadata

class LyricsSearcher(
    private val viewModel: PlayerViewModel,
    private val title: String,
    private val artist: String
) {
    suspend fun search() {
        // lyricsSearchingState marks the search in progress and is reset in finally.
        viewModel.lyricsSearchingState.value = true
        viewModel.lyricsResultsState.value = emptyList()
        try {
            // A failed Result and a thrown exception both end as an empty list.
            val results = viewModel.lyricsRepository.search(title, artist).getOrNull()
            viewModel.lyricsResultsState.value = results ?: emptyList()
        } catch (_: Exception) {
            viewModel.lyricsResultsState.value = emptyList()
        } finally {
            viewModel.lyricsSearchingState.value = false
        }
    }
}
