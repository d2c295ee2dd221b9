package ru.evtatia.sdk.gui.drawable

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

/**
 * Written from its caller TagButtonLargeView (the first commit lacks it): the tag buttons'
 * background, a pill filled with the given colour whose ends stay round at any height.
 */
class TagDrawable(@ColorInt color: Int) : GradientDrawable() {

    init {
        setColor(color)
    }

    override fun onBoundsChange(r: Rect) {
        super.onBoundsChange(r)
        cornerRadius = r.height() / 2f
    }
}
