/*
 * Pushes an action item's state into its row's button each time the adapter delegate binds the
 * holder.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemActionBinding

internal class ActionItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CheckoutItemAction,
        FeatureSubscriptionPaymentItemActionBinding>
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so every call rewrites both the button text and its enabled state in
     * full.
     */
    override fun invoke(payloads: List<Any>) {
        holder.binding.btnAction.text = holder.item.text.getString(holder.context.resources)
        holder.binding.btnAction.isEnabled = holder.item.isEnabled
    }
}
