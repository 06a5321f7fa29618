// Stand-in for Compose's Dp, Density and LayoutDirection (androidx.compose.ui.unit).
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(toFloat())

interface Density {
    val density: Float
    val fontScale: Float
}

enum class LayoutDirection { Ltr, Rtl }
