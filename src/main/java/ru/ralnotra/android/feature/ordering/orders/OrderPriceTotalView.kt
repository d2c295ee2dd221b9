/*
 * Row view that inflates the totals item layout into itself and exposes its two text views, so
 * callers can set a label and a value.
 */
package ru.ralnotra.android.feature.ordering.orders

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.apegroup.mcdonaldsrussia.R

class OrderPriceTotalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    val nameTextView: TextView
    val valueTextView: TextView

    init {
        // Passing this as the root attaches the layout's children here, so the lookups below must
        // come after this call.
        View.inflate(context, R.layout.feature_ordering_item_totals, this)

        nameTextView = findViewById<TextView>(R.id.tvNameService)!!
        valueTextView = findViewById<TextView>(R.id.tvValueService)!!
    }

}
