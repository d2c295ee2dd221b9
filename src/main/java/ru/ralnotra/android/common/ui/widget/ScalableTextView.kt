package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import androidx.core.math.MathUtils
import unnamed.StyleableIds

/**
 * Sets its text size from the screen width rather than from the requested size, clamped between
 * sizes read from attributes.
 */
class ScalableTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs, 0) {

    var scale = 1F
    var maxSize = 1F
    var minSize = 1F

    init {
        setAutoSizeTextTypeWithDefaults(0)
        context.obtainStyledAttributes(attrs, StyleableIds.progressAttrs, 0, 0).run {
            // Index 2 is the scale. A missing attribute gives 1, and zero or negative gives 10.
            scale = getFloat(2, 1F).takeIf { it > 0 } ?: 10F

            minSize = getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.MIN_VALUE, resources.displayMetrics))
            maxSize = getDimension(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.MAX_VALUE, resources.displayMetrics))

            // textSize passes through TextView's setTextSize(float), which reaches the override
            // below, so the computed size is applied at construction.
            setTextSize(textSize)
            recycle()
        }
    }

    /**
     * The unit and size arguments are ignored. Example: width 1080 px and scale 4 give 1080 / 100
     * * 4 = 43.2 px, clamped to [minSize, maxSize].
     */
    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                MathUtils.clamp(resources.displayMetrics.widthPixels / 100F * scale, minSize, maxSize)
        )
    }
}
