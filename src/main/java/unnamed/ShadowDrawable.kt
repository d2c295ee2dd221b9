/*
 * Draws a small rounded square with a white fill and a white outline, sized by display density.
 * The constructor fixes the bounds around the origin and builds both paints. draw paints the fill
 * and then the stroke over the same bounds, and the intrinsic size reports those bounds.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.ceil

class ShadowDrawable(resources: Resources) : Drawable() {

    private val strokePaint: Paint
    private val fillPaint: Paint

    private val cornerRadius: Float

    init {
        val metrics = resources.getDisplayMetrics()
        val density = metrics.density
        // Half-width in pixels is 8 dp halved and rounded up: at density 2.625, ceil(10.5) gives
        // 11, so the bounds span -11..11, which is 22 pixels across.
        val width = ceil(8 * density / 2).toInt()
        cornerRadius = density * 2
        val negativeWidth = -width
        // As set here, the bounds are centered on the origin, so the shape is drawn around the
        // canvas's current origin.
        setBounds(negativeWidth, negativeWidth, width, width)

        val strokePaint = Paint()
        strokePaint.isAntiAlias = true
        strokePaint.color = -0x1
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 1.0f * density
        this.strokePaint = strokePaint

        val fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.color = -0x1
        fillPaint.style = Paint.Style.FILL
        this.fillPaint = fillPaint
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            fillPaint
        )

        // The stroke is drawn after the fill so the outline stays on top.
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            strokePaint
        )
    }

    /**
     * Alpha and color filters are ignored, so the paints keep their own settings.
     */
    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return bounds.width()
    }

    override fun getIntrinsicHeight(): Int {
        return bounds.height()
    }
}
