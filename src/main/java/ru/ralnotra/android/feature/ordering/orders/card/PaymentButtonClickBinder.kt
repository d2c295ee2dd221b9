/*
 * Wires the payment button of a holder to the click callback carried by the item.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.Unit
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPaymentButtonBinding

internal object PaymentButtonClickBinder :
    Function1<AdapterDelegateViewBindingViewHolder<PaymentButtonItem, FeatureOrderingOrderItemPaymentButtonBinding>, Unit> {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<PaymentButtonItem, FeatureOrderingOrderItemPaymentButtonBinding>) {
        // The listener reads holder.item when the click happens, so it always invokes the callback
        // of the item currently bound, even after the holder is recycled.
        holder.binding.btPayment.setOnClickListener {
            holder.item.clickListener.invoke()
        }
    }
}
