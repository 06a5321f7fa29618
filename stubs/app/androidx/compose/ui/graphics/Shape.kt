// Stand-in for Compose's Shape (androidx.compose.ui.graphics): a named token, nothing is drawn.
package androidx.compose.ui.graphics

open class Shape(val name: String) {
    override fun toString() = name
}
