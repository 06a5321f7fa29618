// Stand-in for Compose foundation's pager: PagerState (no scroll animation: pages jump) and HorizontalPager, which composes its current page.
package androidx.compose.foundation.pager

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

abstract class PagerState(currentPage: Int = 0) {
    abstract val pageCount: Int
    private val page = mutableIntStateOf(currentPage)

    val currentPage: Int get() = page.intValue
    /**
     * Always false here, while in Compose it is true as long as a scroll or fling runs.
     */
    val isScrollInProgress: Boolean get() = false

    suspend fun scrollToPage(page: Int) {
        this.page.intValue = page.coerceIn(0, maxOf(pageCount - 1, 0))
    }

    /**
     * This jumps to the page without animation, unlike Compose, which animates the scroll.
     */
    suspend fun animateScrollToPage(page: Int) = scrollToPage(page)
}

private class DefaultPagerState(initialPage: Int, val pageCountProvider: () -> Int) : PagerState(initialPage) {
    override val pageCount: Int get() = pageCountProvider()
}

fun rememberPagerState(initialPage: Int = 0, pageCount: () -> Int): PagerState =
    remember { DefaultPagerState(initialPage, pageCount) }

interface PagerScope

private object PagerScopeInstance : PagerScope

fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    key: ((index: Int) -> Any)? = null,
    pageContent: PagerScope.(page: Int) -> Unit
) {
    val page = state.currentPage
    emit("HorizontalPager", modifier, { value = page }) {
        val c = ComposerImpl.current()
        c.startGroupKeyed(key?.invoke(page) ?: page)
        try {
            ComposerImpl.call(pageContent, PagerScopeInstance, page)
        } finally {
            c.endGroupKeyed()
        }
    }
}
