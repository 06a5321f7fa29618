// Stand-in for Compose runtime's ComposeNode and Updater: the node the factory makes is remembered and put in the tree each pass; update runs its setters on it.
package androidx.compose.runtime

import androidx.compose.ui.node.LayoutNode

class Updater<T>(val node: T) {
    fun <V> set(value: V, block: T.(V) -> Unit) = node.block(value)
}

fun <T : Any, E> ComposeNode(factory: () -> T, update: Updater<T>.() -> Unit) {
    val c = ComposerImpl.current()
    @Suppress("UNCHECKED_CAST")
    val node = c.remember("ComposeNode", arrayOf()) { factory() } as T
    val layoutNode = node as LayoutNode
    layoutNode.children.clear()
    c.startNode(layoutNode)
    try {
        Updater<T>(node).update()
    } finally {
        c.endNode()
    }
}
