// Stand-in for Compose's DrawStyle, Fill and Stroke (minified package f0).
package f0

sealed class f_2
object Fill : f_2()
class Stroke(val width: Float = 0f, val miter: Float = 4f, val join: Int = 0, val cap: Int = 0) : f_2()
