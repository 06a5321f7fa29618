/*
 * A function object that the ComposeNode update block calls to write one value into the
 * ViewFactoryHolder of a LayoutNode. The kind number picks the target property, and each companion
 * constant fixes one kind. Values are cast without checks, so a value of the wrong type throws
 * ClassCastException when it is applied.
 */
package ui.interop

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

class NodePropertySetter(private val kind: Int) : (LayoutNode, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: LayoutNode, value: Any?) {
        // Kinds 0 to 5 assign holder properties. Every other kind, including LAYOUT_DIRECTION's 6,
        // treats the value as a LayoutDirection.
        when (kind) {
            0 -> {
                AndroidViewHelper.requireView(node).updateBlock = value as (View) -> Unit
            }

            1 -> {
                AndroidViewHelper.requireView(node).releaseBlock = value as (View) -> Unit
            }

            2 -> {
                AndroidViewHelper.requireView(node).modifier = value as Modifier
            }

            3 -> {
                AndroidViewHelper.requireView(node).density = value as Density
            }

            4 -> {
                AndroidViewHelper.requireView(node).lifecycleOwner = value as LifecycleOwner
            }

            5 -> {
                AndroidViewHelper.requireView(node).savedStateRegistryOwner = value as SavedStateRegistryOwner
            }

            else -> {
                val requireView: View = AndroidViewHelper.requireView(node)
                // The when covers both enum values, so Rtl always maps to
                // View.LAYOUT_DIRECTION_RTL and Ltr to View.LAYOUT_DIRECTION_LTR.
                requireView.layoutDirection = when (value as LayoutDirection) {
                    LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                    LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                }
            }
        }
    }

    /**
     * composeViewContent passes these shared instances, so each property always uses the same
     * setter object.
     */
    companion object {
        val UPDATE = NodePropertySetter(0)
        val RELEASE = NodePropertySetter(1)
        val MODIFIER = NodePropertySetter(2)
        val DENSITY = NodePropertySetter(3)
        val LIFECYCLE_OWNER = NodePropertySetter(4)
        val SAVED_STATE_REGISTRY_OWNER = NodePropertySetter(5)
        val LAYOUT_DIRECTION = NodePropertySetter(6)
    }
}
