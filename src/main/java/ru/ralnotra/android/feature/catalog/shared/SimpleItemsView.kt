/*
 * Shows a list of strings as stacked rows, one inflated TextView per entry, with a thin divider
 * view between consecutive rows.
 */
package ru.ralnotra.android.feature.catalog.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.ui.fetchColorAttribute

class SimpleItemsView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    var values: List<String>? = null
        set(value) {
            field = value
            // Each assignment rebuilds all children, so null or an empty list leaves the view
            // empty.
            removeAllViews()
            value?.forEachIndexed { index, text ->
                val item = LayoutInflater.from(context)
                        .inflate(R.layout.feature_catalog_item_text, this, false) as TextView
                item.text = text
                addView(item)

                // Dividers go only between items: three values give dividers after indices 0 and
                // 1, for five children in total.
                if (index < value.size - 1) {
                    val divider = View(context).also {
                        // Divider height comes from the offset_empty dimension and its colour from
                        // the theme's divider attribute.
                        it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, it.resources.getDimensionPixelSize(R.dimen.offset_empty))
                        it.setBackgroundColor(it.context.fetchColorAttribute(android.R.attr.divider))
                    }
                    addView(divider)
                }
            }
        }
}
