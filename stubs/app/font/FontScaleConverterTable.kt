// Stand-in for Compose's FontScaleConverterTable lookup (R8 merged it into metadata.MetadataProvider as interpolate):
// reads x off the piecewise-linear curve through the points (from[i], to[i]), from ascending; past either end the
// curve keeps the ratio of the nearest point, and negative x mirrors the positive side.
package font

object FontScaleConverterTable {
    fun interpolate(x: Float, from: FloatArray, to: FloatArray): Float {
        if (x < 0) return -interpolate(-x, from, to)
        if (x <= from.first()) return if (from.first() == 0f) to.first() else x * to.first() / from.first()
        if (x >= from.last()) return x * to.last() / from.last()
        val i = from.indexOfFirst { it >= x }
        val t = (x - from[i - 1]) / (from[i] - from[i - 1])
        return to[i - 1] + t * (to[i] - to[i - 1])
    }
}
