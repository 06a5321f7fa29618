/*
 * Runs an artwork search for a title and artist and publishes the outcome in the view model's
 * cover state. Old results are cleared before searchItunes runs on the IO dispatcher, and the
 * matches that have artwork become CoverSearchResult entries.
 */
package app.metadata

import com.synetec.musicli.player.CoverSearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoverSearcher(
    private val viewModel: PlayerViewModel,
    private val title: String,
    private val artist: String
) {
    suspend fun search() {
        // coverSearchingState stays true during the search; finally resets it even on failure.
        viewModel.coverSearchingState.value = true
        viewModel.coverResultsState.value = emptyList()
        try {
            // With a blank title only the artist is searched, so artist "X" and title "" give the
            // query "X".
            val query = if (title.isNotBlank()) "$artist $title" else artist
            val itunesResults = withContext(Dispatchers.IO) {
                searchItunes(query, viewModel.metadataProvider)
            }
            // Entries without an artworkUrl are dropped, so the !! below cannot fail, and a
            // missing title, artist or album becomes an empty string.
            val results = itunesResults
                .filter { it.artworkUrl != null }
                .map { CoverSearchResult(it.title ?: "", it.artist ?: "", it.album ?: "", it.artworkUrl!!) }
            viewModel.coverResultsState.value = results
        } catch (_: Exception) {
            viewModel.coverResultsState.value = emptyList()
        } finally {
            viewModel.coverSearchingState.value = false
        }
    }
}
