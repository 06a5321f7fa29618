/*
 * Suspending action that animates the float Animatable kept in the holder back to 0 using the
 * given spec, ignoring the passed scope.
 */
package app.player.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.util.ValueHolder
import kotlinx.coroutines.CoroutineScope

internal class AnimateToZeroAction(private val holder: ValueHolder<*>, private val spec: AnimationSpec<Float>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val animatable = holder.value as Animatable<Float, AnimationVector1D>
        // Suspends until the animation finishes or is cancelled.
        animatable.animateTo(0.0f, spec)
    }
}
