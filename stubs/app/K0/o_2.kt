// Stand-in for Compose's TextForegroundStyle (minified name): a(): color, b(): brush.
package K0

interface o_2 {
    val alpha: Float
    fun a(): Long
    fun b(): d0.n_2?
}
