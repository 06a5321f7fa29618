// Stand-in for drawBehind's block that fills the area with color (R8 merged it under this name); the toolkit stand-in draws nothing.
package app.draw

class DrawColorLambda(val color: Long, val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {}
}
