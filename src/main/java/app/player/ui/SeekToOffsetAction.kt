package app.player.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class SeekToOffsetAction(private val scope: PagerState, private val off: Int) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(launchScope: CoroutineScope) {
        // off is an absolute page index, not relative to currentPage.
        scope.animateScrollToPage(off)
    }
}
