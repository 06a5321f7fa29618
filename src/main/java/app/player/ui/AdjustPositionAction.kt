package app.player.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class AdjustPositionAction(
    private val scope: PagerState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(launchScope: CoroutineScope) {
        // Returns during a scroll so a jump never cuts into one.
        if (scope.isScrollInProgress) return

        val current = scope.currentPage

        val diff = current - 15
        // jump back near page 15 once the pager has drifted more than 3 pages away
        if (diff !in -3..3) {
            // Keeps the position within groups of three: page 20 jumps to 17, since 20 % 3 = 2.
            val target = 15 + (current % 3)
           scope.scrollToPage(target)
        }
    }
}
