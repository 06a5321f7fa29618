// Stand-in for the reorderable library's minified names: o_2 ReorderableState (a drag is move(from, to)), g_2 ItemPosition.
package O2

/** ItemPosition: a is the index. */
class g_2(@JvmField val a: Int, val key: Any?)

open class o_2(private val onMove: (g_2, g_2) -> Unit) {
    /** The drag a person makes, as one call: the item at `from` is dropped at `to`. */
    fun move(from: Int, to: Int) {
        if (from != to) onMove(g_2(from, null), g_2(to, null))
    }

    /** onDragStart(x, y): headless, no item lies under a pointer, so no drag starts. */
    fun q(x: Int, y: Int): Boolean = false
}
