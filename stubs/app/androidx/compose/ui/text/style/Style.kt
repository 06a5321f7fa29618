// Stand-in for Compose's TextAlign and TextOverflow (androidx.compose.ui.text.style).
package androidx.compose.ui.text.style

open class TextAlign(val value: Int) {
    companion object { @JvmField val Center = TextAlign(3) }
}

class TextOverflow private constructor(val value: Int) {
    companion object { @JvmField val Ellipsis = TextOverflow(2) }
}
