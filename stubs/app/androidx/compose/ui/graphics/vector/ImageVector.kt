// Stand-in for Compose's ImageVector: a named vector with its path commands; nothing is drawn.
package androidx.compose.ui.graphics.vector

open class ImageVector(val name: String, val paths: List<Any?>) {
    override fun toString() = name
}
