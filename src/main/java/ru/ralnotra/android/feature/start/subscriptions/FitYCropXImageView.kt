package ru.ralnotra.android.feature.start.subscriptions

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

/**
 * Fits the drawable's height to the view and crops equal amounts from the left and right.
 */
class FitYCropXImageView
constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs, 0) {

    private val drawableRect = RectF(0f, 0f, 0f, 0f)
    private val viewRect = RectF(0f, 0f, 0f, 0f)
    private val matrix = Matrix()

    init {
        // MATRIX is required for imageMatrix to take effect.
        scaleType = ImageView.ScaleType.MATRIX
    }

    // The measured size is read after super.onMeasure, so the matrix uses this pass's size.
    // Without a drawable, only the normal measure runs.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        drawable?.let {
            val drawableWidth = it.intrinsicWidth
            val drawableHeight = it.intrinsicHeight
            drawableRect.set(0f, 0f, drawableWidth.toFloat(), drawableHeight.toFloat())

            // Scale to the view height and center horizontally, cropping the sides.
            val viewHeight = measuredHeight
            val viewWidth = measuredWidth
            // Example: a 200x100 drawable in a 200x150 view scales by 1.5 to a width of 300, so
            // the rect spans -50 to 250 and 50 px are cut from each side.
            viewRect.set(
                viewWidth / 2f - viewHeight.toFloat() / drawableHeight * drawableWidth / 2f,
                0f,
                viewWidth / 2f + viewHeight.toFloat() / drawableHeight * drawableWidth / 2f,
                viewHeight.toFloat(),
            )
            matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER)
            imageMatrix = matrix
        }
    }
}
