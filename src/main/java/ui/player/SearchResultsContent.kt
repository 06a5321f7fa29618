package ui.player

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.metadata.PlayerViewModel

/**
 * The search panel's result list (LazyColumn content): one SearchResultItemContent row a result;
 * kind 0 covers, 1 lyrics. onResultClick runs after a row is picked.
 */
class SearchResultsContent(
    private val results: List<*>,
    private val viewModel: PlayerViewModel,
    private val onResultClick: Function0<Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any {
        val rows = composableLambdaInstance(-1247424826, true, SearchResultItemContent(results, viewModel, onResultClick, kind))
        (scope as LazyListScope).items(results.size, itemContent = rows as LazyItemScope.(Int) -> Unit)
        return Unit
    }
}
