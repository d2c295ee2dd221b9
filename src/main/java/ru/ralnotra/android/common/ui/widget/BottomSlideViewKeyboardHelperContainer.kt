package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

import unnamed.InsetsWrapper

class BottomSlideViewKeyboardHelperContainer @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    override fun onApplyWindowInsets(insets: WindowInsets) : WindowInsets {
        val wrapper = InsetsWrapper.wrap(this, insets)
        // 8 is the IME (keyboard) insets type
        val bottom = wrapper.root.getInsets(8).bottom
        // Padding changes only when the keyboard inset differs, so repeated inset dispatches don't
        // trigger a layout pass every time.
        if (paddingBottom != bottom) {
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
            requestLayout()
            invalidateOutline()
        }
        // The insets are returned unconsumed, so children still receive them.
        return insets
    }
}
