/*
 * Shows a loading placeholder through a single shared object whose invoke ignores its four
 * arguments. It centers an indeterminate 32 dp circular progress indicator in a box that fills
 * whatever space the caller gives it.
 */
package app.playlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ImageLoadingLambda : Function4<Any?, Any?, Any?, Any?, Unit> {

    @Composable
    override fun `invoke`(
        scope: Any?,
        state: Any?,
        composer: Any?,
        changed: Any?
    ) {
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            CircularProgressIndicator(
                modifier = Modifier.size(32.dp)
            )
        }
    }
}
