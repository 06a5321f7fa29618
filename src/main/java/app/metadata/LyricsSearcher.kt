package app.metadata

class LyricsSearcher(
    private val viewModel: PlayerViewModel,
    private val title: String,
    private val artist: String
) {
    suspend fun search() {
        // shuffleState marks the search in progress and is reset in finally.
        viewModel.shuffleState.value = true
        viewModel.queueState.value = emptyList()
        try {
            // A failed Result gives null and thus an empty list, as a thrown exception does.
            val results = viewModel.lyricsRepository.search(title, artist).getOrNull()
            viewModel.queueState.value = results ?: emptyList()
        } catch (_: Exception) {
            viewModel.queueState.value = emptyList()
        } finally {
            viewModel.shuffleState.value = false
        }
    }
}
