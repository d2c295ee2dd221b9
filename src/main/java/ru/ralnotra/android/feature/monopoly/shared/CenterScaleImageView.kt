/*
 * Draws the drawable through an image matrix that scales it by a fixed factor from XML attributes.
 * In CENTER mode the matrix centers it on both axes; in REPEAT mode it centers it only
 * horizontally, with the first copy at the top and further copies stacked below by onDraw. The
 * matrix is rebuilt when the drawable or the view size changes. In REPEAT mode, a new vertical
 * translation recounts how many scaled copies fit the visible height and redraws only when that
 * count changes.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.roundToInt

/**
 * Image which is centered in the view and scaled by a fixed factor, optionally repeated vertically.
 * */
class CenterScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Created on first use by localImageMatrix and then reused for every later update.
     */
    private var m: Matrix? = null
    private var imageScale: Float = 1f
    private var type: Type = Type.CENTER

    /** Cached value. */
    private var lastDrawablesCountInOffsetHeight = -1

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CenterScaleImageView, 0, 0).apply {
            imageScale = getFloat(R.styleable.CenterScaleImageView_imageScale, 1f)
            // The integer attribute is used as an index into Type, so 0 selects CENTER, 1 selects
            // REPEAT, and any other value throws.
            type = Type.values()[getInt(R.styleable.CenterScaleImageView_type, 0)]
            // REPEAT with a scale below 1 fails at inflation with an exception.
            if (type == Type.REPEAT && imageScale < 1f) {
                throw IllegalArgumentException()
            }
            recycle()
        }
        scaleType = ImageView.ScaleType.MATRIX
        // Before layout, width and height are zero, so this falls into the empty branch; the
        // usable matrix comes from onSizeChanged.
        drawable?.let { updateMatrix(it) }
    }

    private fun getContentHeight() = height - paddingTop - paddingBottom

    /**
     * Any requested scale type is replaced by MATRIX so the computed matrix stays in effect.
     */
    override fun setScaleType(scaleType: ImageView.ScaleType?) {
        super.setScaleType(ImageView.ScaleType.MATRIX)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        // The matrix uses the new drawable's intrinsic size before the superclass stores it.
        drawable?.let { updateMatrix(it) }
        super.setImageDrawable(drawable)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawable?.let { updateMatrix(it) }
    }

    private fun updateMatrix(drawable: Drawable) {
        val drawableWidth = drawable.intrinsicWidth
        val drawableHeight = drawable.intrinsicHeight
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom

        when {
            // With no content area there is nothing to position against, so the previous matrix is
            // kept.
            viewWidth <= 0 || viewHeight <= 0 -> {
                // No matrix right now.
            }
            type == Type.CENTER -> {
                // Center image.
                val matrix = localImageMatrix
                matrix.setScale(imageScale, imageScale)
                // Example: content width 300 and a 100-pixel drawable at scale 2 give (300 - 200)
                // * 0.5 = 50; offsets are rounded to whole pixels.
                matrix.postTranslate(
                    ((viewWidth - drawableWidth * imageScale) * 0.5f).roundToInt().toFloat(),
                    ((viewHeight - drawableHeight * imageScale) * 0.5f).roundToInt().toFloat()
                )
                imageMatrix = matrix
            }
            type == Type.REPEAT -> {
                val matrix = localImageMatrix
                matrix.setScale(imageScale, imageScale)
                // Only the horizontal offset is applied, so the first copy starts at the top of
                // the content area.
                matrix.postTranslate(
                    ((viewWidth - drawableWidth * imageScale) * 0.5f).roundToInt().toFloat(),
                    0f
                )
                imageMatrix = matrix
            }
        }
    }

    private val localImageMatrix: Matrix
        get() {
            var localMatrix = m
            if (localMatrix == null) {
                localMatrix = Matrix()
                m = localMatrix
            }
            return localMatrix
        }

    override fun setTranslationY(translationY: Float) {
        super.setTranslationY(translationY)
        val drawable = drawable ?: return
        if (type != Type.REPEAT) {
            return
        }
        // Example: content height 400, translationY 100 and a scaled height of 120 give 300 / 120,
        // which truncates to 2; a changed count triggers one invalidate.
        val verticalOffset = getContentHeight() - translationY
        val drawableHeight = drawable.intrinsicHeight * imageScale
        val drawablesCount = (verticalOffset / drawableHeight).toInt()
        if (lastDrawablesCountInOffsetHeight != drawablesCount) {
            lastDrawablesCountInOffsetHeight = drawablesCount
            invalidate()
        }
    }

    /**
     * The superclass draws the first copy, and the loop draws more copies at each multiple of the
     * scaled height below the visible limit. With height 120 and limit 400, extra copies sit at
     * 120, 240 and 360.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (type != Type.REPEAT) {
            return
        }
        drawable?.let {
            val drawableHeight = it.intrinsicHeight * imageScale
            // A zero height would keep the loop below from ever advancing, so drawing stops here.
            if (drawableHeight <= 0f) return@let
            val contentHeight = getContentHeight() - translationY
            var localDrawableTop = drawableHeight
            while (localDrawableTop < contentHeight) {
                canvas.save()
                canvas.translate(0f, localDrawableTop)
                super.onDraw(canvas)
                canvas.restore()
                localDrawableTop += drawableHeight
            }
        }
    }

    enum class Type {
        CENTER, REPEAT
    }
}
