/*
 * Copies a fill or stroke description onto the TextPaint each time draw state is updated. For a
 * stroke it sets width and miter, maps the join and cap to Paint enums, and clears any path
 * effect.
 */
package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import d0.F
import f0.Fill
import f0.Stroke
import f0.f_2

/**
 * 按绘制样式（填充或描边）设置文本画笔的 Span。
 */
class PaintStyleSpan(val style: f_2) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(tp: TextPaint?) {
        // A null paint is ignored.
        tp ?: return
        when (val s = style) {
            is Fill -> {
                // For a fill only the style changes, and earlier stroke settings stay on the paint
                // unused.
                tp.style = Paint.Style.FILL
            }
            is Stroke -> {
                tp.style = Paint.Style.STROKE
                tp.strokeWidth = s.width
                tp.strokeMiter = s.miter
                // A join that matches none of the three checks falls back to MITER, the same as
                // the first case.
                tp.strokeJoin = when {
                    F.o(s.join, 0) -> Paint.Join.MITER
                    F.o(s.join, 1) -> Paint.Join.ROUND
                    F.o(s.join, 2) -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // An unmatched cap falls back to BUTT.
                tp.strokeCap = when {
                    F.n(s.cap, 0) -> Paint.Cap.BUTT
                    F.n(s.cap, 1) -> Paint.Cap.ROUND
                    F.n(s.cap, 2) -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clearing the path effect means an effect set on this paint elsewhere does not
                // alter the stroke.
                tp.pathEffect = null 
            }
            else -> {}
        }
    }
}
