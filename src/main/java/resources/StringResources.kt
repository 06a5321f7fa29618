package resources

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.player.PlaylistLambda
import ui.player.ResultListContent
import ui.player.ScrollToIndexSuspend

/** Static members R8 merged into one class: material icons (stand-ins built by name) and the lyrics list. */
object StringResources {
    @JvmField var skipPreviousIcon: androidx.compose.ui.graphics.vector.ImageVector? = null

    @JvmStatic fun removeIcon(): h0.f_2 = h0.d_2.icon("Filled.Close")

    /** The synced lyrics: every line, the one at [index] marked and scrolled to (PlaylistLambda re-runs it). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun playlistContent(items: List<*>, index: Int, composer: Composer, changed: Int) {
        val c = composer as ComposerImpl
        c.startRestartGroup(-1406329815)
        val listState = v.C_2.a(c)
        LaunchedEffect(index) { ScrollToIndexSuspend(index, listState)(this) }
        LazyColumn(Modifier.fillMaxWidth().height(320.dp), listState, ResultListContent(items, index) as LazyListScope.() -> Unit)
        c.endRestartGroup()?.block = PlaylistLambda(items, index, changed)
    }
}
