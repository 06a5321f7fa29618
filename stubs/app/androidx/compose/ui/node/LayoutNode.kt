// Stand-in for androidx.compose.ui.node.LayoutNode: one node of the headless UI tree (what a person would see).
package androidx.compose.ui.node

/**
 * How widgets emit nodes (the node API of the headless UI-toolkit stand-in):
 *
 *     fun Text(text: String, modifier: Modifier = Modifier, ...) {
 *         emit("Text", modifier) { this.text = text }
 *     }
 *     fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: Any?) {
 *         emit("Button", modifier, { this.enabled = enabled; on("onClick", onClick) }) { ComposerImpl.call(content, RowScopeInstance) }
 *     }
 *
 * [emit] makes a node, runs `setup` on it, applies the modifier (a clickable modifier puts its onClick
 * here), adds it to the node being composed and composes `content` into it (inside a group, so
 * remembered values of the content keep their place). Slots that may be a ComposableLambda, an
 * explicit (composer, changed) block or a plugin lambda are called with
 * `ComposerImpl.call(slot, receivers...)`. Compiled-form widgets receive the composer: emitting works the
 * same, since the composer passed is the one composing now. Dialogs, sheets and menus emit a node only
 * while shown, with their "onDismissRequest".
 *
 * The tree is rebuilt on every composition; [dump] writes it as indented text, one node a line.
 * Callbacks are kept by name ("onClick", "onLongClick", "onValueChange", "onCheckedChange",
 * "onDismissRequest", ...) as the Kotlin function the app gave (Function0, Function1 ...).
 */
class LayoutNode(var kind: String = "Layout") {
    var text: String? = null
    var label: String? = null
    var contentDescription: String? = null
    var enabled: Boolean = true
    var checked: Boolean? = null
    var value: Any? = null
    var image: Any? = null
    val children = ArrayList<LayoutNode>()
    val callbacks = LinkedHashMap<String, Any>()
    /** The view holder of an AndroidView node; the position of a node (always the origin, nothing is laid out). */
    var interopViewFactoryHolder: ui.interop.ViewFactoryHolder? = null
    val coordinates: androidx.compose.ui.layout.LayoutCoordinates get() = object : androidx.compose.ui.layout.LayoutCoordinates {}

    /** Keeps a callback under its name (null: none). */
    fun on(name: String, callback: Any?) {
        if (callback != null) callbacks[name] = callback
    }

    /** This node and all below it, depth first. */
    fun all(): List<LayoutNode> = listOf(this) + children.flatMap { it.all() }

    /** One line: kind, "text", label, description, state, value, image, callbacks. */
    fun describe(): String = buildString {
        append(kind)
        text?.let { append(" \"").append(it).append('"') }
        label?.let { append(" label=\"").append(it).append('"') }
        contentDescription?.let { append(" (").append(it).append(')') }
        if (!enabled) append(" [disabled]")
        checked?.let { append(if (it) " [x]" else " [ ]") }
        value?.let { append(" value=").append(if (it is String) "\"$it\"" else it.toString()) }
        image?.let { append(" image=").append(it) }
        if (callbacks.isNotEmpty()) append(" {").append(callbacks.keys.joinToString(",")).append('}')
    }

    /** The tree as indented text, one node a line. */
    fun dump(indent: String = ""): String = buildString { dumpTo(this, indent) }

    private fun dumpTo(out: StringBuilder, indent: String) {
        out.append(indent).append(describe()).append('\n')
        for (c in children) c.dumpTo(out, "$indent  ")
    }

    override fun toString() = describe()
}
