// Stand-in for Compose foundation-layout: Row, Column, Box, Spacer, their scopes, Arrangement and the size/padding modifiers (which lay nothing out).
package androidx.compose.foundation.layout

import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emit
import androidx.compose.ui.unit.Dp

object Arrangement {
    interface Horizontal
    interface Vertical
    @JvmField val Start = u.e_2("Start")
    @JvmField val Top = u.e_2("Top")
    @JvmField val Center = u.e_2("Center")
    @JvmField val SpaceBetween = u.e_2("SpaceBetween")
}

interface RowScope {
    /**
     * Returns the modifier unchanged for any weight, while the library adds a weight element and
     * throws for a weight not above zero.
     */
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = this
}

interface BoxScope

object RowScopeInstance : u.Z_2
object ColumnScopeInstance : ColumnScope
object BoxScopeInstance : u.s_2

/**
 * The arrangement and alignment arguments are not used; only the modifier and the content reach
 * the emitted node.
 */
fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment = Alignment.Top,
    content: RowScope.() -> Unit
) {
    emit("Row", modifier) { ComposerImpl.call(content, RowScopeInstance) }
}

fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment = Alignment.Start,
    content: ColumnScope.() -> Unit
) {
    emit("Column", modifier) { ComposerImpl.call(content, ColumnScopeInstance) }
}

fun Box(modifier: Modifier = Modifier, contentAlignment: Alignment = Alignment.TopStart, content: BoxScope.() -> Unit = {}) {
    emit("Box", modifier) { ComposerImpl.call(content, BoxScopeInstance) }
}

fun Spacer(modifier: Modifier = Modifier) {
    emit("Spacer", modifier)
}

class PaddingValues(val start: Dp = Dp(0f), val top: Dp = Dp(0f), val end: Dp = Dp(0f), val bottom: Dp = Dp(0f))

/** The fill modifier (FillElement): a layout modifier, nothing to lay out here. */
class FillElement(val fraction: Float) : X.r_2

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = this
fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = this
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this
fun Modifier.height(height: Dp): Modifier = this
fun Modifier.heightIn(min: Dp = Dp(0f), max: Dp = Dp(Float.POSITIVE_INFINITY)): Modifier = this
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this

/** SizeKt (minified name): a FillWholeMaxWidth, c fillMaxSize, d fillMaxWidth, e height, g heightIn, l size, o width. */
object c_2 {
    @JvmField val a = FillElement(1f)
    @JvmStatic fun c(modifier: Modifier): X.r_2 = modifier as X.r_2
    @JvmStatic fun d(modifier: Modifier): X.r_2 = modifier as X.r_2
    @JvmStatic fun e(modifier: Modifier, height: Float): X.r_2 = modifier as X.r_2
    @JvmStatic fun g(modifier: Modifier, min: Float, max: Float, mask: Int): X.r_2 = modifier as X.r_2
    @JvmStatic fun l(modifier: Modifier, size: Float): X.r_2 = modifier as X.r_2
    @JvmStatic fun l(modifier: Modifier, size: Int): X.r_2 = modifier as X.r_2
    @JvmStatic fun o(modifier: Modifier, width: Float): X.r_2 = modifier as X.r_2
    @JvmStatic fun o(modifier: Modifier, width: Int): X.r_2 = modifier as X.r_2
}

/** PaddingKt (minified name): h padding(horizontal, vertical), i its $default form. */
object a_2 {
    @JvmStatic fun h(modifier: Modifier, horizontal: Float, vertical: Float): X.r_2 = modifier as X.r_2
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): X.r_2 = modifier as X.r_2
}
