package app.player.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class ScrollToNowPlayingAction(private val pagerState: PagerState, private val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(launchScope: CoroutineScope) {
        // Suspends until the page animation ends or the coroutine is cancelled.
        pagerState.animateScrollToPage(page)
    }
}
