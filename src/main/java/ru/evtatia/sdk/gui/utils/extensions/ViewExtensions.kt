package ru.evtatia.sdk.gui.utils.extensions

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.google.android.material.card.MaterialCardView

// Written from the gui views that call them (the first commit lacks these).

/** The dimension as a pixel offset (truncated), read from the view's resources. */
fun View.getDimensionPixelOffset(@DimenRes id: Int): Int = resources.getDimensionPixelOffset(id)

/** The card's touch ripple takes the given colour. */
fun applyRippleEffect(view: MaterialCardView, @ColorInt rippleColor: Int) {
    view.rippleColor = ColorStateList.valueOf(rippleColor)
}
