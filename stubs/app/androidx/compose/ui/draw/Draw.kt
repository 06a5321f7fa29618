// Stand-in for Compose's drawBehind (minified name a_2.b): nothing is drawn, the modifier is kept as given.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, onDraw: Function1<*, *>): Modifier = modifier
}
