// Stand-in for Compose's Animatable (animation-core): no timing, animateTo jumps to its target.
package androidx.compose.animation.core

interface AnimationSpec<T>
open class AnimationVector
class AnimationVector1D : AnimationVector()

class Animatable<T, V : AnimationVector>(initialValue: T, val visibilityThreshold: T?) {
    var value: T = initialValue
        private set
    var targetValue: T = initialValue
        private set

    /**
     * The spec is ignored; the library times the run by it.
     */
    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>? = null) {
        this.targetValue = targetValue
        value = targetValue
    }

    suspend fun snapTo(targetValue: T) = animateTo(targetValue)
}

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, 0.01f)
