// Stand-in for Compose's FontWeight and FontFamily (androidx.compose.ui.text.font).
package androidx.compose.ui.text.font

open class FontWeight(val weight: Int) {
    companion object {
        @JvmField val Medium = FontWeight(500)
        @JvmField val SemiBold = FontWeight(600)
        @JvmField val Bold = FontWeight(700)
    }
}

open class FontFamily
