/*
 * An immutable pair of horizontal scale and skew that compares by value. IDENTITY is a scale of 1
 * with no skew.
 */
package app.graphics.brush

class TextGeometricTransform(val scaleX: Float, val skewX: Float) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        // Primitive float comparison treats -0.0 as equal to 0.0, and it makes a NaN field unequal
        // even to an identical copy.
        return scaleX == other.scaleX && skewX == other.skewX
    }

    // Adding 0f turns -0.0 into 0.0, so transforms that equal above hash alike.
    override fun hashCode(): Int = (scaleX + 0f).hashCode() * 31 + (skewX + 0f).hashCode()

    override fun toString() = "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"

    companion object { val IDENTITY = TextGeometricTransform(1f, 0f) }
}
