/*
 * A horizontal row that inflates a product item layout into itself and exposes its first two
 * children as the product name and price text views.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import ru.ralnotra.android.feature.ordering.R

class ProductPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context)
            .inflate(R.layout.feature_ordering_history_list_item_product, this, true)
    }

    /**
     * Runs after init because Kotlin initialises in declaration order, so the children exist by
     * then; the layout must place two TextViews directly under this view, or the casts fail.
     */
    val tvProductName = getChildAt(0) as TextView
    val tvPriceAmount = getChildAt(1) as TextView
}
