// Stand-in for Compose's pointer input: the block runs once per node; gesture detectors put their callbacks on the node.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier
import androidx.compose.ui.node.LayoutNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class PointerInputScope(val node: LayoutNode)

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    then(NodeModifier { node -> block.startCoroutine(PointerInputScope(node), Continuation(EmptyCoroutineContext) {}) })
