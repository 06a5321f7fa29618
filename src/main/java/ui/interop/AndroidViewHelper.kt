/*
 * Hosts a classic Android View inside Compose by emitting a LayoutNode that belongs to a
 * ViewFactoryHolder. AndroidView hands off to composeViewContent, which reads the composition
 * locals it needs and emits a ComposeNode. That node's factory comes from createViewNodeFactory,
 * which builds a holder and returns the holder's layoutNode. The update block then pushes each
 * captured value into the holder through shared NodePropertySetter instances, which find the
 * holder via requireView. Because of this, the node must come from this factory. layoutViewAt
 * places the holder's View at the node's root position, using the size the View already measured.
 */
package ui.interop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.platform.LocalView
import kotlin.math.roundToInt

object AndroidViewHelper {

    /**
     * All methods keep their interface defaults, so this connection adds no scroll handling of its
     * own.
     */
    val NoOpScrollConnection: NestedScrollConnection = object : NestedScrollConnection {}

    @Composable
    fun AndroidView(
        factory: (Context) -> View,
        modifier: Modifier,
        update: (View) -> Unit = NoOpUpdate
    ) {
        // Passes null for reset and NoOpUpdate as the release block, so the caller's update is the
        // only block it forwards.
        composeViewContent(factory, modifier, null, NoOpUpdate, update)
    }

    @Composable
    fun composeViewContent(
        factory: (Context) -> View,
        modifier: Modifier,
        reset: ((View) -> Unit)?,
        release: (View) -> Unit,
        update: (View) -> Unit
    ) {
        val compositeKeyHash = currentCompositeKeyHash
        // Resolves composed modifiers against the current composer, so the node receives an
        // already built modifier chain.
        val materializedModifier = currentComposer.materialize(modifier)
        val density = LocalDensity.current
        val layoutDirection = LocalLayoutDirection.current
        val compositionLocalMap = currentComposer.currentCompositionLocalMap
        val lifecycleOwner = LocalLifecycleOwner.current
        val savedStateRegistryOwner = LocalSavedStateRegistryOwner.current

        // The set calls in the update block run on the node's first composition and afterwards
        // only when the value differs from the previous one. So each property reaches the holder
        // once, then again only when it changes.
        ComposeNode<LayoutNode, UiApplier>(
            factory = createViewNodeFactory(factory),
            update = {
                set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                set(materializedModifier, NodePropertySetter.MODIFIER)
                set(density, NodePropertySetter.DENSITY)
                set(lifecycleOwner, NodePropertySetter.LIFECYCLE_OWNER)
                set(savedStateRegistryOwner, NodePropertySetter.SAVED_STATE_REGISTRY_OWNER)
                set(layoutDirection, NodePropertySetter.LAYOUT_DIRECTION)
                set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                set(update, NodePropertySetter.UPDATE)
                set(release, NodePropertySetter.RELEASE)
            }
        )
    }

    @Composable
    private fun createViewNodeFactory(factory: (Context) -> View): () -> LayoutNode {
        // These values are read during composition but used later, when ComposeNode calls the
        // returned factory to create the node.
        val compositeKeyHash = currentCompositeKeyHash
        val context = LocalContext.current
        val parentReference = rememberCompositionContext()
        val stateRegistry = LocalSaveableStateRegistry.current
        val ownerView = LocalView.current
        // Builds a fresh holder on every call and returns its layoutNode. If LocalView is not an
        // Owner, the cast throws ClassCastException.
        return {
            ViewFactoryHolder(
                context,
                factory,
                parentReference,
                stateRegistry,
                compositeKeyHash,
                ownerView as Owner
            ).layoutNode
        }
    }

    /**
     * Rounds the root position and reuses the measured size. For example, a position of (10.6,
     * 20.4) with a 100×50 measurement gives layout(11, 20, 111, 70).
     */
    fun layoutViewAt(view: ViewFactoryHolder, node: LayoutNode) {
        val position = node.coordinates.positionInRoot()
        val x = position.x.roundToInt()
        val y = position.y.roundToInt()
        view.layout(x, y, x + view.measuredWidth, y + view.measuredHeight)
    }

    fun requireView(node: LayoutNode): ViewFactoryHolder {
        // Throws IllegalStateException when the node has no interop holder, for example a node not
        // created by createViewNodeFactory.
        return checkNotNull(node.interopViewFactoryHolder)
    }
}
