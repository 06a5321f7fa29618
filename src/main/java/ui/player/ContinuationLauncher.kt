/*
 * A pointer-input block that listens for taps and passes the callback, wrapped in
 * FlagCallbackLambda with flag 1, as the long-press handler.
 */
package ui.player

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.playlist.FlagCallbackLambda

class ContinuationLauncher(
    private val callback: () -> Unit
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(onLongPress = FlagCallbackLambda(callback, 1))
    }
}
