package app.playlist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import ui.AppUtils

/** The cover image's error slot: a music note in place of the cover that failed to load. */
object CoverErrorContent : Function4<Any?, Any?, Any?, Any?, Unit> {
    @Composable
    override fun invoke(scope: Any?, state: Any?, composer: Any?, changed: Any?) {
        Icon(AppUtils.musicIcon(), contentDescription = null)
    }
}
