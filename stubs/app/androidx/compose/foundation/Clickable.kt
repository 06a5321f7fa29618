// Stand-in for Compose foundation's clickable: puts its onClick on the node; ExperimentalFoundationApi marker.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.NodeModifier

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalFoundationApi

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Any?): Modifier =
    then(NodeModifier { if (enabled) it.on("onClick", onClick) })

/** ClickableKt (minified name): e is clickable$default (mask bit 0: enabled defaults to true). */
object a_2 {
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, onClick: Function0<*>, mask: Int): X.r_2 =
        modifier.then(NodeModifier { if (enabled || mask and 1 != 0) it.on("onClick", onClick) }) as X.r_2
}
