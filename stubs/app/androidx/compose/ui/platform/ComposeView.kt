// Stand-in for androidx.compose.ui.platform.ComposeView: the Android view that hosts one composition.
package androidx.compose.ui.platform

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Hosts a composition in an Activity: composes the content at once and again after state writes, gives
 * LocalContext/LocalView/LocalLifecycleOwner/LocalSavedStateRegistryOwner, and ends the composition
 * when the lifecycle owner is destroyed. [root] is the node tree shown now.
 */
class ComposeView(context: Context) : FrameLayout(context), androidx.compose.ui.node.Owner {
    val composer = L.p_2()
    private var owner: LifecycleOwner? = null

    val root: LayoutNode get() = composer.root

    fun setContent(content: () -> Unit) = setContentBlock(content)

    /** Composes [content]: a `() -> Unit`, a (composer, changed) block or a ComposableLambda. */
    fun setContentBlock(content: Any) {
        val lifecycleOwner = context as? LifecycleOwner
        if (lifecycleOwner != null && owner !== lifecycleOwner) {
            owner = lifecycleOwner
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) composer.dispose()
            })
        }
        val locals = HashMap<CompositionLocal<*>, Any?>()
        locals[LocalContext] = context
        locals[LocalView] = this
        lifecycleOwner?.let { locals[LocalLifecycleOwner] = it }
        (context as? SavedStateRegistryOwner)?.let { locals[LocalSavedStateRegistryOwner] = it }
        composer.setContent(content, locals)
    }
}
