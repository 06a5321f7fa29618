/*
 * Suspending action that, when run, animates the float Animatable kept in the holder to the fixed
 * target using the given spec.
 */
package app.player.state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import app.util.ValueHolder
import kotlinx.coroutines.CoroutineScope

internal class AnimateToTargetAction(private val holder: ValueHolder<*>, private val target: Float, private val spec: AnimationSpec<Float>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The holder's value is cast unchecked, so it must be a float Animatable; the passed scope
        // is not used.
        val animatable = holder.value as Animatable<Float, AnimationVector1D>
        animatable.animateTo(target, spec)
    }
}
