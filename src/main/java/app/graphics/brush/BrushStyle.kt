/*
 * A brush style that carries only an alpha. b() gives null, a() gives a fixed constant, and
 * equality and hashing depend on alpha alone.
 */
package app.graphics.brush

import K0.o_2
import d0.n_2
import d0.r_2

class BrushStyle(value: d0.o_2?, override val alpha: Float) : o_2 {
    override fun b(): n_2? = null
    override fun a(): Long = r_2.f
    override fun hashCode(): Int = alpha.hashCode()
    /**
     * With compareTo, two NaN alphas are equal, while 0.0 and -0.0 are not.
     */
    override fun equals(other: Any?) = this === other || (other is BrushStyle && alpha.compareTo(other.alpha) == 0)
    override fun toString() = "BrushStyle(value=null, alpha=$alpha)"
}
