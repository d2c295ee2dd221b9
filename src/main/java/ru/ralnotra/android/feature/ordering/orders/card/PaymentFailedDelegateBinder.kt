/*
 * Wires the close button of a payment-failed row to the click callback carried by the item
 * currently bound to the holder.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPaymentFailedBinding

internal object PaymentFailedDelegateBinder :
    (AdapterDelegateViewBindingViewHolder<PaymentFailedItem, FeatureOrderingOrderItemPaymentFailedBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PaymentFailedItem, FeatureOrderingOrderItemPaymentFailedBinding>) {
        // holder.item is read when the click happens, so a recycled holder calls the callback of
        // the item it shows at that moment.
        holder.binding.btClose.setOnClickListener { holder.item.clickListener() }
    }
}
