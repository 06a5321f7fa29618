/*
 * Jumps the list to its first item at offset 0, with no animation, when launched in a coroutine.
 */
package app.playlist

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToTopTask(
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        listState.scrollToItem(0, 0)
    }
}
