package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * The horizontal scroll view that the tab strips (SlidingTabStrip, SlidingTabStripRedesign) and
 * the subcategory row of the catalog stand on.
 */
open class NestedHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr)
