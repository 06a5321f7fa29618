package ui.player

import androidx.lifecycle.viewModelScope
import app.metadata.CoverSearcher
import app.metadata.LyricsSearcher
import app.metadata.PlayerViewModel
import kotlinx.coroutines.launch

/** The search panels' button: mode 0 searches covers (iTunes), 1 lyrics, by the title [query] and the artist [artist]. */
class SearchAction(
    private val viewModel: PlayerViewModel,
    private val query: String,
    private val artist: String,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        viewModel.viewModelScope.launch {
            if (mode == 0) CoverSearcher(viewModel, query, artist).search() else LyricsSearcher(viewModel, query, artist).search()
        }
        return Unit
    }
}
