package ru.evtatia.sdk.gui.utils.extensions

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import com.google.android.material.card.MaterialCardView

// Written from the gui views that call them (the first commit lacks these).

/** The dimension as a pixel offset (truncated), read from the view's resources. */
fun View.getDimensionPixelOffset(@DimenRes id: Int): Int = resources.getDimensionPixelOffset(id)

/** Sets the text, and takes the view out of the layout (GONE) while the text is null or empty. */
fun TextView.setTextAndVisibility(text: CharSequence?) {
    this.text = text
    setVisible(!text.isNullOrEmpty())
}

/** The card's touch ripple takes the given colour. */
fun applyRippleEffect(view: MaterialCardView, @ColorInt rippleColor: Int) {
    view.rippleColor = ColorStateList.valueOf(rippleColor)
}

/** The card's touch ripple takes the given colour (through the Material card, as AppCompat draws it). */
fun MaterialCardView.applyAppCompatRippleEffect(@ColorInt rippleColor: Int) {
    applyRippleEffect(this, rippleColor)
}
