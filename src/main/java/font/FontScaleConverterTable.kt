/*
 * Converts values between two scales through a fixed table of matching points: toSp reads a value
 * against dpValues and returns the matching spValues value, and toPx goes the other way, both
 * through one shared interpolation routine. Equality, hash and text form all use the array
 * contents, not array identity.
 */
package font

class FontScaleConverterTable(
    private val spValues: FloatArray,
    private val dpValues: FloatArray,
) : FontScaleConverter {
    init {
        // Both arrays must have equal, nonzero length because interpolate indexes them in parallel
        // and calls first() and last(); otherwise construction throws IllegalArgumentException.
        require(spValues.size == dpValues.size && spValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun Float.toSp(): Float { val dpValue = this
        // With dpValues [8, 16] and spValues [12, 20], an input of 12 lies halfway between 8 and
        // 16 and returns 16, while 32 lies past the end and returns 32 * 20 / 16 = 40.
        return interpolate(
            dpValue,
            dpValues,
            spValues
        )
    }

    override fun Float.toPx(): Float { val spValue = this
        return interpolate(
            spValue,
            spValues,
            dpValues
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverterTable) return false
        return spValues.contentEquals(other.spValues) && dpValues.contentEquals(other.dpValues)
    }

    override fun hashCode(): Int {
        var result = spValues.contentHashCode()
        result = 31 * result + dpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        val spValuesString = spValues.contentToString()
        val dpValuesString = dpValues.contentToString()
        return "FontScaleConverter{" +
                "fromSpValues=" + spValuesString +
                ", toDpValues=" + dpValuesString +
                '}'
    }

    private companion object {
        // Reads x off the piecewise-linear curve through the points (from[i], to[i]), from ascending; past either end
        // the curve keeps the ratio of the nearest point, and negative x mirrors the positive side.
        fun interpolate(x: Float, from: FloatArray, to: FloatArray): Float {
            if (x < 0) return -interpolate(-x, from, to)
            if (x <= from.first()) return if (from.first() == 0f) to.first() else x * to.first() / from.first()
            if (x >= from.last()) return x * to.last() / from.last()
            val i = from.indexOfFirst { it >= x }
            val t = (x - from[i - 1]) / (from[i] - from[i - 1])
            return to[i - 1] + t * (to[i] - to[i - 1])
        }
    }
}
