/*
 * Character span that switches the paint used for its text between fill and stroke. DefaultStub
 * selects fill. A StrokeStyle selects stroke and copies its width, miter, join and cap. Any other
 * style is only logged and leaves the paint unchanged.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(private val style: MiscUtils) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(draw: TextPaint?) {
        if (draw == null) return
        when (style) {
            DefaultStub -> {
                draw.style = Paint.Style.FILL
            }
            is StrokeStyle -> {
                draw.style = Paint.Style.STROKE
                draw.strokeWidth = style.width
                draw.strokeMiter = style.miter
                draw.strokeJoin =
                    when (style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                draw.strokeCap =
                    when (style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                // Clears any path effect already on the paint, so the stroke is drawn without one.
                draw.pathEffect = null
            }
            else -> {
                logW()
            }
        }
    }
}
