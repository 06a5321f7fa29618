// Stand-in for Compose's vector PathNode classes (minified names): MoveTo, RelativeHorizontalTo, RelativeVerticalTo, Close.
package h0

data class m_2(val x: Float, val y: Float)
data class p_2(val dx: Float)
data class t_2(val dy: Float)
class i_2 private constructor() {
    companion object { @JvmField val b = i_2() }
    override fun toString() = "Close"
}
