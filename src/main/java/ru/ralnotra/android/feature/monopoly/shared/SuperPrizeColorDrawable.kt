/*
 * Draws a square swatch in prizeColor with 2dp rounded corners and a 1dp white border, sized from
 * dp to pixels. Its bounds are centred on the origin and its intrinsic size is read from those
 * bounds. For example, size 10 at density 2.75 gives a half size of ceil(13.75) = 14, so the
 * bounds run from -14 to 14 and the swatch is 28px wide.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.ceil

class SuperPrizeColorDrawable(resources: Resources, size: Float): Drawable() {

    private val pixelDensity = resources.displayMetrics.density
    private val halfSizePx = ceil(size * pixelDensity / 2).toInt()
    private val roundingRadius = 2 * pixelDensity

    init {
        // This init runs after pixelDensity and halfSizePx are set, because it comes after them in
        // the class.
        setBounds(-halfSizePx, -halfSizePx, halfSizePx, halfSizePx)
    }

    private val outlinePaint = Paint().apply {
        flags = flags or Paint.ANTI_ALIAS_FLAG
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = pixelDensity
    }

    private val fillPaint = Paint().apply {
        flags = flags or Paint.ANTI_ALIAS_FLAG
        color = Color.WHITE
        style = Paint.Style.FILL
    }

    /**
     * The setter copies the colour into the fill paint and asks for a redraw.
     */
    var prizeColor = Color.WHITE
        set(value) {
            field = value
            fillPaint.color = value
            invalidateSelf()
        }

    override fun getIntrinsicWidth() = bounds.width()

    override fun getIntrinsicHeight() = bounds.height()

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(),
            roundingRadius, roundingRadius, fillPaint)

        // The border is drawn after the fill so it lies on top, and half of its width falls
        // outside the bounds.
        canvas.drawRoundRect(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(),
            roundingRadius, roundingRadius, outlinePaint)
    }

    override fun setAlpha(alpha: Int) {
        //not implemented
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        //not implemented
    }

    @Deprecated("This method is no longer used in graphics optimizations")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
