/*
 * Shows the bound header item's text resource in the row's tvText view on every bind.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemHeaderBinding

internal class HeaderItemTextUpdater(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CheckoutItemHeader, FeatureSubscriptionPaymentItemHeaderBinding>
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        // The TextView resolves textRes itself, so textRes must be a valid string resource ID.
        // Payloads are ignored.
        viewHolder.binding.tvText.setText(viewHolder.item.textRes)
    }
}
