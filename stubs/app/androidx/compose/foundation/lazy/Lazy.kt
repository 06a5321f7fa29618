// Stand-in for Compose foundation's lazy lists: LazyColumn composes every item, in the order given, each in a group of its key.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit

interface LazyItemScope {
    fun Modifier.animateItemPlacement(): Modifier = this
}

/** The item scope instance (minified name). */
class a_2 : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: LazyItemScope.() -> Unit)
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: LazyItemScope.(index: Int) -> Unit
    )
}

inline fun <T> LazyListScope.items(
    items: List<T>,
    noinline key: ((item: T) -> Any)? = null,
    crossinline itemContent: LazyItemScope.(item: T) -> Unit
) = items(items.size, if (key != null) { index: Int -> key(items[index]) } else null) { itemContent(items[it]) }

/** The scrolled-to position is kept; every item is composed anyway. */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset = firstVisibleItemScrollOffset
        private set

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) {
        firstVisibleItemIndex = index
        firstVisibleItemScrollOffset = scrollOffset
    }

    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

fun rememberLazyListState(): LazyListState = v.C_2.a(ComposerImpl.current())

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    content: LazyListScope.() -> Unit
) {
    val scope = v.f_2()
    scope.content()
    emit("LazyColumn", modifier) { scope.composeItems() }
}
