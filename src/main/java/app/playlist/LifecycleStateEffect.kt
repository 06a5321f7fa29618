/*
 * Registers a LifecycleStateObserver on the owner's lifecycle while this composable stays in
 * composition, handing it the visibility and resume-time states to update.
 */
package app.playlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.LifecycleStateObserver

@Composable
fun LifecycleStateEffect(
    lifecycleOwner: LifecycleOwner,
    isVisibleState: MutableState<Boolean>,
    resumeTimeState: MutableLongState
) {
    // Keyed on lifecycleOwner: a new owner disposes the old observer and registers a fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleStateObserver(isVisibleState, resumeTimeState)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
