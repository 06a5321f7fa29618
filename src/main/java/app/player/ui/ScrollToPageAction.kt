package app.player.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToPageAction(private val pagerState: PagerState, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(launchScope: CoroutineScope) {
        // page is an absolute page index, not relative to currentPage.
        // Suspends until the page animation ends or the coroutine is cancelled.
        pagerState.animateScrollToPage(page)
    }
}
