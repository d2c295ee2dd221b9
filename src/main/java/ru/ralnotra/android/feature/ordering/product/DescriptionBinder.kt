/*
 * On each bind, writes the item's description text into the description view. Payloads are
 * ignored, so a partial update still resets the whole text.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemDescriptionBinding

internal class DescriptionBinder(
    private val holder:
        AdapterDelegateViewBindingViewHolder<DescriptionItem, FeatureOrderingProductItemDescriptionBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.tvDescription.text = holder.item.descriptionText
    }
}
