/*
 * Paints a highlight band that sweeps across its bounds, and keeps redrawing itself every frame
 * while started. params supplies the colors, band width and timing. Setting params or changing the
 * bounds rebuilds the gradient and the delay distance. draw works out the band offset from
 * wall-clock time.
 */
package ru.ralnotra.android.feature.start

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
import androidx.annotation.VisibleForTesting
import kotlin.math.floor

internal class ShimmerDrawable : Drawable() {
    private val shimmerPaint = Paint().apply {
        isAntiAlias = true
        // SRC_ATOP keeps the band only where pixels already exist underneath, so it tints the
        // content already drawn instead of filling the whole rectangle.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    private val drawRect = Rect()
    private val shaderMatrix = Matrix()
    /**
     * Extra travel in pixels added before the band enters, so the delay part of each cycle is
     * spent off-screen.
     */
    private var delayDistance = 0f
    private var colors = IntArray(3)

    /**
     * Setting true invalidates to start the self-sustaining draw loop again; setting false only
     * makes draw return early, which ends the loop.
     */
    var isShimmerStarted: Boolean = true
        set(value) {
            field = value
            if (value) {
                invalidateSelf()
            }
        }

    var params: ShimmerFrameLayout.ShimmerParams =
        ShimmerFrameLayout.ShimmerParams.DEFAULT_PARAMS
        set(value) {
            field = value
            updateColors()
            updateShader()
            updateDelayDistance()
        }

    init {
        updateShader()
        updateColors()
    }

    /**
     * Fraction of the current cycle of duration plus delay milliseconds, measured from the epoch
     * clock: duration 1000, delay 0 and time 12345 give cycle 12, start 12000 and progress 0.345.
     */
    private fun getCurrentProgress(): Float {
        val time = System.currentTimeMillis().toDouble()
        val duration = (params.duration + params.delay).toDouble()
        val cycleIndex = floor(time / duration)
        val cycleStart = cycleIndex * duration
        val cycleEnd = cycleStart + duration
        return ((time - cycleStart) / (cycleEnd - cycleStart)).toFloat()
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        drawRect.set(bounds)

        updateShader()
        updateDelayDistance()
    }

    override fun draw(canvas: Canvas) {
        if (!isShimmerStarted || FORCE_DISABLE_ANIMATION) {
            return
        }

        val shimWidth = params.width
        // The band moves from beyond the left edge, pushed further left by delayDistance, to past
        // the right edge. With width 100, band 20 and no delay, dx runs from -20 at progress 0 to
        // 120 at progress 1.
        val dx = -shimWidth - delayDistance + (drawRect.width() + shimWidth - (-shimWidth - delayDistance)) * getCurrentProgress()

        shaderMatrix.reset()
        shaderMatrix.postTranslate(dx, 0f)

        shimmerPaint.shader?.setLocalMatrix(shaderMatrix)

        canvas.drawRect(drawRect, shimmerPaint)

        // Requesting another frame at the end of each draw keeps the animation running until
        // isShimmerStarted becomes false.
        invalidateSelf()
    }

    /**
     * Alpha and color filters have no effect; the paint's colors come only from params.
     */
    override fun setAlpha(alpha: Int) {
        // ignore
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // ignore
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    private fun updateShader() {
        val shimmerWidth = params.width
        // Colors run base, highlight, base, so the band fades in and out, and CLAMP holds the base
        // color beyond the band's width.
        val shader: Shader =
            LinearGradient(0f, 0f, shimmerWidth, 0f, colors, null, Shader.TileMode.CLAMP)
        shimmerPaint.shader = shader
    }

    private fun updateColors() {
        colors[0] = params.baseColor
        colors[1] = params.highlightColor
        colors[2] = params.baseColor
    }

    private fun updateDelayDistance() {
        val shimWidth = params.width
        // Scales the full sweep length by delay/duration: width 100, band 20, delay 500 and
        // duration 1000 give (100 + 40) * 500 / 1000 = 70.
        delayDistance = (drawRect.width() + 2 * shimWidth) * params.delay / params.duration
    }

    companion object {
        /**
         * Test switch that makes every instance skip drawing.
         */
        @VisibleForTesting
        var FORCE_DISABLE_ANIMATION: Boolean = false
    }
}
