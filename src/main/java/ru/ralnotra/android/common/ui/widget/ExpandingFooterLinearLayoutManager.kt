package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical [LinearLayoutManager] whose last item (the footer) grows to fill the height the items
 * above it leave free, so on a short list the footer's content sits at the bottom of the list.
 * A list taller than the view lays out as usual.
 */
open class ExpandingFooterLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun layoutDecoratedWithMargins(child: View, left: Int, top: Int, right: Int, bottom: Int) {
        val free = height - paddingBottom - bottom
        // Only when every item is laid out (the whole list is on screen) and this one is the last.
        if (orientation == VERTICAL && free > 0 && childCount == itemCount &&
            getPosition(child) == itemCount - 1
        ) {
            child.measure(
                View.MeasureSpec.makeMeasureSpec(child.measuredWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(child.measuredHeight + free, View.MeasureSpec.EXACTLY)
            )
            super.layoutDecoratedWithMargins(child, left, top, right, bottom + free)
        } else {
            super.layoutDecoratedWithMargins(child, left, top, right, bottom)
        }
    }
}
