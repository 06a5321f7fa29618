/*
 * Returns the brush's alpha when kind is 0, and otherwise the brush itself.
 */
package app.graphics.brush

import K0.o_2

class BrushAccessor(val brush: o_2, val kind: Int) : () -> Any? {
    override fun invoke(): Any = if (kind == 0) brush.alpha else brush
}
