// Stand-in for androidx.compose.ui's node emission (ComposeNode / Layout), the way widgets put nodes in the tree.
package androidx.compose.ui.node

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

/**
 * Emits a node of this kind into the node being composed: runs [setup] on it, applies [modifier],
 * then composes [content] into it. See [LayoutNode] for the conventions.
 */
fun emit(kind: String, modifier: Modifier? = null, setup: LayoutNode.() -> Unit = {}, content: () -> Unit = {}): LayoutNode {
    val c = ComposerImpl.current()
    val node = LayoutNode(kind)
    node.setup()
    modifier?.applyTo(node)
    c.startNode(node)
    try {
        content()
    } finally {
        c.endNode()
    }
    return node
}
