package font

import font.FontScaleConverterTable as MetadataProvider

class FontScaleConverter2(
    private val spValues: FloatArray,
    private val dpValues: FloatArray,
) : FontScaleConverter {
    /**
     * Both tables are read pairwise by index, so mismatched lengths or empty tables are rejected
     * when the converter is built.
     */
    init {
        require(spValues.size == dpValues.size && spValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun Float.toSp(): Float { val dpValue = this
        return MetadataProvider.interpolate(
            dpValue,
            dpValues,
            spValues
        )
    }

    /**
     * Uses the same two tables as toSp, with the lookup and result arrays swapped.
     */
    override fun Float.toPx(): Float { val spValue = this
        return MetadataProvider.interpolate(
            spValue,
            spValues,
            dpValues
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter2) return false
        // Compares array contents rather than identity, so converters built from equal copies are
        // equal. hashCode uses the same contents to stay consistent.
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
}
