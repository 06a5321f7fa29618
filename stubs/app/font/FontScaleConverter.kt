// Stand-in for Compose's FontScaleConverter: toSp maps a (dp) size to sp, toPx maps an sp size back.
package font

interface FontScaleConverter {
    fun Float.toSp(): Float
    fun Float.toPx(): Float
}
