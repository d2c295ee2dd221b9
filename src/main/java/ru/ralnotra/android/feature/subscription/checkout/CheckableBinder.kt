/*
 * Copies a checkable item's text and checked flag onto its row's checkbox whenever the holder is
 * bound.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemCheckableBinding

internal class CheckableBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CheckableCheckoutItem,
        FeatureSubscriptionPaymentItemCheckableBinding>
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored; the checkbox is rewritten on every call, so a recycled row never keeps
     * the previous item's tick.
     */
    override fun invoke(payloads: List<Any>) {
        holder.binding.checkbox.text = holder.item.text.getString(holder.context.resources)
        holder.binding.checkbox.isChecked = holder.item.checked
    }
}
