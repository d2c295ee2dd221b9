/*
 * Bind block for a service product row that computes the line price and sets it, together with the
 * title, on the row's views.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding

internal class ServiceProductTitleBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<OrderServiceListItem, FeatureOrderingOrderItemProductBinding>
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so every bind rewrites both text views.
     */
    override fun invoke(it: List<Any>) {
        // The line price is unit price times quantity, so 150.0 with quantity 2 becomes 300.0
        // before it is formatted through the price resource.
        val priceString = holder.item.singleItemPrice.times(
            holder.item.quantity
        ).toPriceResource()
            .getString(holder.context.resources)

        with(holder.binding) {
            tvTitle.text = holder.item.title
            tvQuantityAndPrice.text = priceString
        }
    }
}
