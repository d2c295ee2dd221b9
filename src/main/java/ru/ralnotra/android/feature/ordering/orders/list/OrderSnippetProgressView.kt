/*
 * Draws a rounded horizontal progress bar. A track spans the full width, and an accent stroke
 * covers the done fraction. Just past that fraction, a short band of slanted accent stripes is
 * clipped to a pill shape. Setting progress clamps it and redraws. onDraw derives all geometry
 * from the current width and height on each pass, reusing the preallocated rect and paths.
 */
package ru.ralnotra.android.feature.ordering.orders.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.apegroup.mcdonaldsrussia.R

import kotlin.math.min

import androidx.core.content.ContextCompat
import androidx.core.math.MathUtils

class OrderSnippetProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs, 0) {

    /**
     * These are scratch objects reused on every draw, so drawing allocates none.
     */
    private val bounds = RectF()
    private val clipPath = Path()
    private val stripePath = Path()

    private val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.divider)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.bg_accent)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.bg_accent)
        style = Paint.Style.FILL
    }

    var progress = 0f
        set(value) {
            // Out-of-range values are clamped, so 1.4 becomes 1 and computed widths never pass the
            // right edge.
            field = MathUtils.clamp(value, 0f, 1f)
            invalidate()
        }

    private fun drawStripes(canvas: Canvas, to: Float) {
        // With height 20, each stripe is 17 wide, its top is shifted 43 right of its bottom, and
        // stripes repeat every 28.
        val stripeLength = height * 0.85f
        val stripeGap = height * 2.15f
        val stripePeriod = height * 0.55f
        // Step back so the slanted stripes also cover the start of the clipped segment
        var start = to - stripeLength
        // For width 200, progress 0.5 and height 20, to is 120 and start is 103. The threshold is
        // 29, so start steps through 75 and 47 to 19.
        while (start > (width * progress) - stripeGap - (stripeLength + stripePeriod)) {
            start -= stripeLength + stripePeriod
        }

        bounds.set(width * progress, 0f, to, height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, height / 2f, height / 2f, Path.Direction.CW)
        // Restoring in finally removes the clip even if drawing throws.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        try {
            // Once start reaches to plus the gap, the whole stripe lies right of the clip, so the
            // loop stops.
            while (start < to + stripeGap) {
                stripePath.reset()
                stripePath.moveTo(start + stripeGap, 0f)
                stripePath.lineTo(start + stripeGap + stripeLength, 0f)
                stripePath.lineTo(start + stripeLength, canvas.height.toFloat())
                stripePath.lineTo(start, canvas.height.toFloat())
                stripePath.close()
                canvas.drawPath(stripePath, fillPaint)
                start += stripeLength + stripePeriod
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (width <= 0 || height <= 0) {
            return
        }

        val halfHeight = height.toFloat() / 2
        val progressX = width * progress
        // The stripe band reaches 10% of the width past progress, capped at the edge. For example,
        // width 200 and progress 0.95 give 190 to 200.
        val progressPlusOffsetX = width * min(progress + 0.1f, 1f)

        dividerPaint.strokeWidth = height.toFloat()
        progressPaint.strokeWidth = height.toFloat()

        // Round caps extend by half the stroke width, so insetting the ends by halfHeight keeps
        // the track inside the view.
        canvas.drawLine(halfHeight, halfHeight, width - halfHeight, halfHeight, dividerPaint)

        if (progress > 0f) {
            canvas.drawLine(0f, halfHeight, progressX, halfHeight, progressPaint)
        }

        // At full progress the capped end equals progressX, so no stripes are drawn.
        if (progress < 1f && progressPlusOffsetX > progressX) {
            drawStripes(canvas, progressPlusOffsetX)
        }
    }
}
