/*
 * Drawable that fills its bounds with one colour as a rounded rectangle whose corner radius is
 * half the height. Alpha and colour filter are set on its own Paint and trigger a redraw. The
 * colour lives in RoundedBackgroundState, whose newDrawable copies only that colour.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class RoundedBackgroundDrawable(color: Int) : Drawable() {

    val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    val drawState: RoundedBackgroundState

    init {
        drawState = RoundedBackgroundState(color)
    }

    override fun draw(canvas: Canvas) {
        // For bounds 100 wide and 40 high the radius is 20, so each short end is a semicircle.
        val radius = bounds.height() / 2f
        paint.color = drawState.color
        canvas.drawRoundRect(RectF(bounds), radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getConstantState(): Drawable.ConstantState {
        return drawState
    }

    class RoundedBackgroundState(val color: Int) : Drawable.ConstantState() {

        override fun newDrawable(): Drawable = RoundedBackgroundDrawable(color)

        override fun getChangingConfigurations(): Int = 0
    }
}
