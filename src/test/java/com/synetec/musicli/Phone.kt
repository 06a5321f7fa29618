package com.synetec.musicli

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.ComposeView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Drives MainActivity the way a person does: finds what shows by its text or description, and taps it. */
class Phone {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    init {
        settle()
    }

    /** Runs the main looper until the screen stops changing (the database answers on other threads). */
    fun settle() {
        var last = ""
        var same = 0
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = root().dump()
            same = if (now == last) same + 1 else 0
            if (same >= 5) return
            last = now
            Thread.sleep(10)
        }
    }

    fun root(): LayoutNode = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView).root

    fun nodes(): List<LayoutNode> = root().all()

    /** The texts that show, in screen order. */
    fun texts(): List<String> = nodes().mapNotNull { it.text }

    fun shows(text: String) = nodes().any { it.says(text) }

    private fun LayoutNode.says(text: String) = text == this.text || text == contentDescription || text == label

    /** The innermost node holding [text] that has [callback]. */
    fun find(text: String, callback: String = "onClick"): LayoutNode =
        nodes().filter { n -> n.callbacks.containsKey(callback) && n.all().any { it.says(text) } }
            .minByOrNull { it.all().size } ?: throw AssertionError("nothing shows \"$text\" with $callback:\n${root().dump()}")

    @Suppress("UNCHECKED_CAST")
    fun tap(text: String) {
        (find(text).callbacks["onClick"] as () -> Any?)()
        settle()
    }

    /** Types into the text field that shows [label] (its label, placeholder or icons). */
    @Suppress("UNCHECKED_CAST")
    fun type(label: String, value: String) {
        (find(label, "onValueChange").callbacks["onValueChange"] as (String) -> Any?)(value)
        settle()
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    fun restart(): Phone {
        controller.pause().stop().destroy()
        return Phone()
    }
}
