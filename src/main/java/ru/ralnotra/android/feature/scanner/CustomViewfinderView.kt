/*
 * Replaces the library viewfinder's rectangular mask with one cut around a rounded square frame.
 * Size changes set the camera preview's framing square, and each draw refreshes the inherited
 * framingRect and previewSize, fills everything outside the rounded frame with resultColor, then
 * lets the base view draw over it.
 */
package ru.ralnotra.android.feature.scanner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.util.AttributeSet
import android.util.TypedValue

import com.journeyapps.barcodescanner.Size
import com.journeyapps.barcodescanner.ViewfinderView

import kotlin.math.min

import ru.ralnotra.android.common.ui.R

class CustomViewfinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewfinderView(context, attrs) {
    private val frameMargin = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics
    ).toInt()
    private val frameRadius = resources.getDimension(R.dimen.corner_8)
    private val pathRect = RectF()
    private val roundRectPath = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The side is the shorter edge minus a 40 dp margin on each side; for example, a 1080 by
        // 1920 px view at density 2.75 gets 1080 - 220 = 860 px.
        val min = min(w, h) - frameMargin * 2
        cameraPreview.setFramingRectSize(Size(min, min))
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until the preview has reported both a framing rect and a preview size.
        refreshSizes()
        val frame = framingRect ?: return
        previewSize ?: return
        val width = width
        val height = height

        pathRect.set(frame)
        roundRectPath.reset()
        roundRectPath.addRoundRect(pathRect, frameRadius, frameRadius, Path.Direction.CW)

        paint.style = Paint.Style.FILL
        paint.color = resultColor

        val oldStyle = paint.style

        canvas.save()
        var clipPathOK = false
        try {
            // Clipping out the rounded path lets one full-view rectangle paint only outside the
            // frame; a false result or an UnsupportedOperationException leaves clipPathOK false.
            if (canvas.clipPath(roundRectPath, Region.Op.DIFFERENCE)) {
                canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
                clipPathOK = true
            }
        } catch (ignored: UnsupportedOperationException) {
            // Ignore
        }

        // Restores the unclipped canvas so the fallback and the base drawing are not limited by
        // the clip.
        canvas.restore()
        paint.style = oldStyle

        // The fallback paints four bands above, left of, right of and below the frame, so this
        // cut-out has square corners.
        if (!clipPathOK) {
            canvas.drawRect(0f, 0f, width.toFloat(), frame.top.toFloat(), paint)
            canvas.drawRect(
                0f,
                frame.top.toFloat(),
                frame.left.toFloat(),
                (frame.bottom + 1).toFloat(),
                paint
            )
            canvas.drawRect(
                (frame.right + 1).toFloat(),
                frame.top.toFloat(),
                width.toFloat(),
                (frame.bottom + 1).toFloat(),
                paint
            )
            canvas.drawRect(0f, (frame.bottom + 1).toFloat(), width.toFloat(), height.toFloat(), paint)
        }
        super.onDraw(canvas)
    }
}
