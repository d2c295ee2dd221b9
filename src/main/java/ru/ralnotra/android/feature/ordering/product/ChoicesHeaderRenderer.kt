/*
 * Fills a choices group header with a count phrase. The count is shown as digits above 20 and as a
 * word from a string array otherwise, and the plural form follows the same count.
 */
package ru.ralnotra.android.feature.ordering.product

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemGroupHeaderBinding

/**
 * Заполняет данными заголовок группы опций приготовления.
 */
internal class ChoicesHeaderRenderer(
    private val holder: AdapterDelegateViewBindingViewHolder<ChoicesHeader,
            FeatureOrderingProductItemGroupHeaderBinding>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        // For example, 25 choices give "25", while 3 choices take entry 3 of the array.
        val choicesNumber = if (holder.item.choicesNumber > 20) {
            holder.item.choicesNumber.toString()
        } else {
            // The array must hold an entry for every index from 0 to 20. A negative count fails
            // here.
            holder.context.resources.getStringArray(R.array.feature_ordering_product_choice_number)[holder.item.choicesNumber]
        }
        (holder.itemView as? TextView)?.apply {
            // This runs only when the item view is a TextView; otherwise the header is left
            // unchanged.
            text = holder.context.resources.getQuantityString(
                R.plurals.feature_ordering_product_choices_header,
                holder.item.choicesNumber,
                choicesNumber
            )
        }
    }

}
