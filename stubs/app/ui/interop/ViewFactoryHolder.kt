// Stand-in for Compose UI's ViewFactoryHolder (AndroidView internals): holds the view the factory makes and the node that shows it.
package ui.interop

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

val NoOpUpdate: (View) -> Unit = {}

class ViewFactoryHolder(
    context: Context,
    factory: (Context) -> View,
    parentContext: CompositionContext?,
    saveStateRegistry: SaveableStateRegistry?,
    compositeKeyHash: Int,
    owner: Owner
) : FrameLayout(context) {
    val typedView: View = factory(context).also { addView(it) }

    /** The node that shows this view: kind AndroidView, value the view's class. */
    val layoutNode = LayoutNode("AndroidView").also {
        it.interopViewFactoryHolder = this
        it.value = typedView.javaClass.simpleName
    }

    /** Runs on the view as soon as it is set (each composition sets it again). */
    var updateBlock: (View) -> Unit = NoOpUpdate
        set(value) {
            field = value
            value(typedView)
        }
    var releaseBlock: (View) -> Unit = NoOpUpdate
    var modifier: Modifier = Modifier
    var density: Density? = null
    var lifecycleOwner: LifecycleOwner? = null
    var savedStateRegistryOwner: SavedStateRegistryOwner? = null
}
