/*
 * Paints a moving linear gradient band across its bounds to make a shimmer. A gradient of base,
 * highlight and base colors spans params.width pixels. Each frame, a matrix shifts it by an offset
 * taken from the wall clock within each period of duration plus delay. While animating is true,
 * every draw requests another frame through invalidateSelf until the owner clears the flag.
 * SRC_ATOP makes the band show only over pixels already drawn.
 */
package ru.ralnotra.android.common.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import ru.ralnotra.android.common.ui.ShimmerFrameLayout.ShimmerParams

/**
 * Класс для создания эффекта анимируемой подложки.
 */
internal class ShimmerDrawable : Drawable() {

    var params = ShimmerParams.DEFAULT

    var animating: Boolean = true

    private var travel = 0f

    private val paint: Paint = Paint()

    private val drawRect = Rect()

    private val matrix = Matrix()

    val colors = IntArray(3)

    init {
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        updateShader()
        colors[0] = params.baseColor
        colors[1] = params.highlightColor
        colors[2] = params.baseColor
    }

    fun updateTravel() {
        // The extra distance covered during the delay, at the speed of crossing the width plus
        // both band widths. For example, a 100 px rect, band 20, duration 1000 and delay 500 give
        // 140 * 500 / 1000 = 70.
        travel = (drawRect.width() + 2f * params.width) * params.delay / params.duration
    }

    fun updateShader() {
        val localPaint = paint
        localPaint.shader = LinearGradient(
            0f, 0f,
            params.width, 0f,
            colors,
            null, Shader.TileMode.CLAMP
        )
    }

    override fun draw(canvas: Canvas) {
        if (animating) {
            val localPaint = paint
            val start = -params.width - travel
            val end = drawRect.width() + params.width - start
            val now = System.currentTimeMillis().toDouble()
            val length = (params.duration + params.delay).toDouble()
            val a = Math.floor(now / length) * length
            val b = Math.floor(now / length) * length + length
            val phase = now - a
            val fraction = (phase / (b - a)).toFloat()
            // With those numbers, start = -90, end = 210 and the period is 1500 ms; at fraction
            // 0.5, x = -90 + 105 = 15.
            val x = start + end * fraction
            matrix.reset()
            matrix.postTranslate(x, 0f)

            localPaint.shader?.also {
                it.setLocalMatrix(matrix)
            }

            canvas.drawRect(drawRect, localPaint)
            invalidateSelf()
        }
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Ohh, deprecated.")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)
        updateShader()
        updateTravel()
    }
}
