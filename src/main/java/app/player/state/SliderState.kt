/*
 * Holds the animated x, y and scale values and the flags for a slider element; settle runs a fixed
 * entry, wait and exit sequence over them.
 */
package app.player.state

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class SliderState(
    var initialState: Offset?,
    val threshold: Float,
    val enabled: Boolean
) {
    val xOffset = Animatable(0f)
    val yOffset = Animatable(0f)
    val scale = Animatable(0f)
    var dragStart: Float? = null
    var dragEnd: Float? = null
    var currentState: Offset? = null

    val flingController = CompletableDeferred<Unit>(null)

    val isPlaying = mutableStateOf(false)
    val isVisible = mutableStateOf(false)

    /**
     * Animates x, y and scale to 1 at the same time and continues only after all three finish,
     * then marks the state as playing.
     */
    suspend fun settle(){
        coroutineScope {
            launch { xOffset.animateTo(1f) }
            launch { yOffset.animateTo(1f) }
            launch { scale.animateTo(1f) }
        }
        isPlaying.value = true
        // Suspends until some other caller completes flingController; only then does xOffset go
        // back to 0, while y and scale stay at 1.
        flingController.await()
        coroutineScope {
            launch { xOffset.animateTo(0f) }
        }
    }

}
