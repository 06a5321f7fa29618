package app.player.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class SeekToPositionAction(private val scope: PagerState, private val idx: Int) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(launchScope: CoroutineScope) {
        // Suspends until the page animation ends or the coroutine is cancelled.
        scope.animateScrollToPage(idx)
    }
}
