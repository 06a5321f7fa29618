// Stand-in for androidx.compose.ui.Modifier: a chain of node decorations; only those a person notices (clicks) act.
package androidx.compose.ui

import androidx.compose.ui.node.LayoutNode

/**
 * A modifier applies itself to the node it is set on ([applyTo]); layout modifiers (padding, size ...)
 * do nothing. Make one with [NodeModifier], e.g. clickable:
 *
 *     fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
 *         then(NodeModifier { if (enabled) it.on("onClick", onClick) })
 *
 * X.r_2 (the shortened name) extends this interface and every modifier value is an X.r_2, so a value
 * passes where either type is expected; widget parameters take Modifier, functions returning modifiers
 * to Java code may declare X.r_2.
 */
interface Modifier {
    fun applyTo(node: LayoutNode) {}

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier || other is X.o_2) this
        else if (this === Modifier || this is X.o_2) other
        else CombinedModifier(this, other)

    /** The empty modifier. */
    companion object : X.r_2 {
        override fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

/** Two modifiers, the outer applied first. */
class CombinedModifier(val outer: Modifier, val inner: Modifier) : X.r_2 {
    override fun applyTo(node: LayoutNode) {
        outer.applyTo(node)
        inner.applyTo(node)
    }
}

/** A modifier that does something to its node (puts a callback, a description ...). */
open class NodeModifier(private val action: (LayoutNode) -> Unit) : X.r_2 {
    override fun applyTo(node: LayoutNode) = action(node)
}
