/*
 * Fills the message view of an unavailable-delivery row with text resolved from the item's info
 * against the current resources. Payloads are ignored, so each bind sets the full text.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemUnavailableBinding

internal class DeliveryUnavailableDueToTimingBinder(
    private val holder:
        AdapterDelegateViewBindingViewHolder<DeliveryUnavailableDueToTiming, FeatureOrderingProductItemUnavailableBinding>
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.tvMessage.text = holder.item.info.getString(holder.context.resources)
    }
}
