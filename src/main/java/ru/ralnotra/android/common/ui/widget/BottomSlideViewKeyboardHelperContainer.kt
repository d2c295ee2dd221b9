/*
 * Sets its bottom padding to the on-screen keyboard (IME) inset so its children stay above the
 * keyboard. It relayouts only when that inset changes, and it returns the insets unchanged so they
 * still reach other views.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

import androidx.core.view.WindowInsetsCompat

class BottomSlideViewKeyboardHelperContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    override fun onApplyWindowInsets(insets: WindowInsets) : WindowInsets {
        val bottom = WindowInsetsCompat.toWindowInsetsCompat(insets, this)
            .getInsets(WindowInsetsCompat.Type.ime()).bottom
        // Skipping an unchanged value avoids repeated layout passes on every inset dispatch.
        if (paddingBottom != bottom) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
            requestLayout()
            invalidateOutline()
        }
        return insets
    }
}
