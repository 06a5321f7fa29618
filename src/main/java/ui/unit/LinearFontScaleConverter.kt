/*
 * Divides by fontScale for toSp and multiplies for toPx.
 */
package ui.unit

import font.FontScaleConverter

data class LinearFontScaleConverter(val fontScale: Float) : FontScaleConverter {
    override fun Float.toSp(): Float = this / fontScale

    override fun Float.toPx(): Float = this * fontScale
}
