/*
 * Keeps two Compose states in step with lifecycle events, so composables that read them recompose
 * as the screen shows or hides.
 */
package app.lifecycle

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Follows the screen's lifecycle: visible from ON_RESUME (recording when) until ON_PAUSE or ON_STOP. */
class LifecycleStateObserver(
    private val isVisibleState: MutableState<Boolean>,
    private val resumeTimeState: MutableLongState,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                isVisibleState.value = true
                resumeTimeState.longValue = System.currentTimeMillis()
            }
            // Either event clears visibility, whichever comes first. The resume time is left as it
            // was, and all other events change nothing.
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> isVisibleState.value = false
            else -> {}
        }
    }
}
