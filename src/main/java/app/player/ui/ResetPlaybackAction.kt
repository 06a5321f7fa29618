/*
 * Suspending reset that turns off the autoplay loading flag, dismisses through the view model,
 * then scrolls the pager to the start of its current group of three pages.
 */
package app.player.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import app.playlist2.MusicViewModel

internal class ResetPlaybackAction(
    private val vm: MusicViewModel,
    private val scope: PagerState,
    private val autoplayLoading: MutableState<Boolean>
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(value: Unit) {
        autoplayLoading.value = false
        vm.dismiss()
        val current = scope.currentPage
        // first page of the current group of three
        val targetPage = current - current % 3
        // E.g. page 17 gives 17 - 2 = 15, and page 15 stays at 15.
        scope.animateScrollToPage(targetPage)
    }
}
