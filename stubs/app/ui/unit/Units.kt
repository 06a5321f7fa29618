// Stand-in for Compose's Density, TextUnit, TextUnitType and Float.sp (copies the app keeps in package ui.unit).
package ui.unit

enum class TextUnitType { Unspecified, Sp, Em }

data class TextUnit(val value: Float, val type: TextUnitType)

val Float.sp: TextUnit get() = TextUnit(this, TextUnitType.Sp)

interface Density {
    val density: Float
    val fontScale: Float

    fun Float.toSp(): TextUnit = (this / (density * fontScale)).sp

    fun TextUnit.toPx(): Float {
        check(type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return value * fontScale * density
    }
}
