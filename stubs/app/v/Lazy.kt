// Stand-in for Compose foundation's lazy list names (minified): k_2 LazyColumn, C_2 rememberLazyListState, z_2 LazyListState, f_2 LazyListScope.
package v

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

open class f_2 : LazyListScope {
    private class Item(val key: Any?, val content: Any, val index: Int?)
    /**
     * Items are kept in order, and composeItems composes every one of them, while Compose's
     * LazyColumn composes only the visible ones; contentType is dropped.
     */
    private val list = ArrayList<Item>()
    private val itemScope = androidx.compose.foundation.lazy.a_2()

    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        list.add(Item(key, content, null))
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) list.add(Item(key?.invoke(i), itemContent, i))
    }

    /** items(count, key, contentType, itemContent) */
    @Suppress("UNCHECKED_CAST")
    fun p(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>?, itemContent: Any) {
        for (i in 0 until count) list.add(Item((key as Function1<Int, Any?>?)?.invoke(i), itemContent, i))
    }

    /** Composes every item in order, each in a group of its key (a key given twice throws, as in Compose). */
    fun composeItems() {
        val c = ComposerImpl.current()
        val keys = HashSet<Any>()
        for (item in list) {
            if (item.key != null) require(keys.add(item.key)) { "Key \"${item.key}\" was already used." }
            c.startGroupKeyed(item.key ?: "item")
            try {
                if (item.index == null) ComposerImpl.call(item.content, itemScope)
                else ComposerImpl.call(item.content, itemScope, item.index)
            } finally {
                c.endGroupKeyed()
            }
        }
    }

    companion object {
        /** item$default(scope, key, content, mask) */
        @JvmStatic fun o(scope: f_2, key: Any?, content: Any, mask: Int) {
            scope.list.add(Item(key, content, null))
        }
    }
}

open class z_2 : LazyListState() {
    suspend fun f(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)
}

object C_2 {
    /**
     * This stub uses remember, while Compose's rememberLazyListState uses rememberSaveable, so
     * here the scroll position is not restored after recreation.
     */
    @JvmStatic fun a(composer: Composer): z_2 =
        (composer as ComposerImpl).remember("LazyListState", arrayOf()) { z_2() } as z_2
}

object k_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int
    ) = LazyColumn(modifier ?: Modifier, state, content as LazyListScope.() -> Unit)
}
