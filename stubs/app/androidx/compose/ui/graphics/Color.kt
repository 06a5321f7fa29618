// Stand-in for Compose's Color (androidx.compose.ui.graphics): an ARGB value, 0 = unspecified.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    fun copy(alpha: Float): Color = Color(withAlpha(value, alpha))

    companion object {
        @JvmStatic fun withAlpha(argb: Long, alpha: Float): Long =
            (argb and 0xFFFFFFL) or ((alpha * 255f + 0.5f).toLong().coerceIn(0L, 255L) shl 24)
    }
}
