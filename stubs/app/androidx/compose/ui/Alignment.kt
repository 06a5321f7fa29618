// Stand-in for Compose's Alignment (androidx.compose.ui): named tokens only, nothing is laid out.
package androidx.compose.ui

open class Alignment(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val TopStart = Alignment("TopStart")
        @JvmField val Center = Alignment("Center")
        @JvmField val Top = Alignment("Top")
        @JvmField val CenterVertically = Alignment("CenterVertically")
        @JvmField val Start = Alignment("Start")
        @JvmField val CenterHorizontally = Alignment("CenterHorizontally")
    }
}
