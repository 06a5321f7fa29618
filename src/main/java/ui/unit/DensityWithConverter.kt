/*
 * Density whose sp conversions go through the given converter rather than fontScale.
 */
package ui.unit

import font.FontScaleConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontScaleConverter
) : Density {
    override fun Float.toSp(): TextUnit = with(converter) { toSp().sp }

    override fun TextUnit.toPx(): Float {
        // Any other unit type throws IllegalStateException.
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return with(converter) { value.toPx() }
    }
}
