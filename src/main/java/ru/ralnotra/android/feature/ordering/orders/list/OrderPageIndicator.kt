/*
 * Page indicator for the order list that centres its dots and gives each one a square size from a
 * dimension resource. setDotNumber rebuilds the dots only when the count changes.
 */
package ru.ralnotra.android.feature.ordering.orders.list

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.ui.widget.PageIndicator

class OrderPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : PageIndicator(context, attrs) {

    init {
        gravity = Gravity.CENTER
    }

    /**
     * The same value serves as both width and height in createDotLayoutParams.
     */
    val dotSize = context.resources.getDimensionPixelSize(R.dimen.feature_ordering_page_indicator_dot_size)

    override fun createDot() = View(context).also { view ->
        view.setBackgroundResource(R.drawable.feature_ordering_page_indicator)
    }

    override fun createDotLayoutParams(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(dotSize, dotSize)
    }

    fun setDotNumber(number: Int) {
        // Comparing with childCount means setting the same count again, for example 3 and then 3,
        // leaves the existing dots untouched.
        if (childCount != number) {
            removeAllViews()
            addDots(number)
        }
    }
}
