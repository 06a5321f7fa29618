// Stand-in for the reorderable library (org.burnoutcrew.reorderable): the state, ReorderableItem and the drag modifiers; a drag is the call move(from, to), kept on the node as "onMove".
package org.burnoutcrew.reorderable

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.node.emit

typealias ItemPosition = O2.g_2

class ReorderableLazyListState(val listState: LazyListState, onMove: (ItemPosition, ItemPosition) -> Unit) : O2.o_2(onMove)

fun rememberReorderableLazyListState(onMove: (ItemPosition, ItemPosition) -> Unit): ReorderableLazyListState =
    remember { ReorderableLazyListState(LazyListState(), onMove) }

fun Modifier.reorderable(state: O2.o_2): Modifier = this

fun Modifier.detectReorderAfterLongPress(state: O2.o_2): Modifier = then(NodeModifier { it.on("onMove", state::move) })

fun LazyItemScope.ReorderableItem(
    reorderableState: O2.o_2,
    key: Any?,
    modifier: Modifier = Modifier,
    index: Int? = null,
    orientationLocked: Boolean = true,
    content: BoxScope.(isDragging: Boolean) -> Unit
) {
    // isDragging is always false here, while the library passes true to the item being dragged;
    // key and index go unused.
    emit("Box", modifier) { ComposerImpl.call(content, BoxScopeInstance, false) }
}
