/*
 * Sets up the header row's view holder by registering a HeaderItemTextUpdater, which the adapter
 * delegate runs each time the holder is bound.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemHeaderBinding

internal object HeaderItemBinder :
    (AdapterDelegateViewBindingViewHolder<CheckoutItemHeader, FeatureSubscriptionPaymentItemHeaderBinding>) -> Unit {

    override fun invoke(
        viewHolder: AdapterDelegateViewBindingViewHolder<CheckoutItemHeader, FeatureSubscriptionPaymentItemHeaderBinding>
    ) {
        // The updater keeps this holder and reads the item bound at each call.
        viewHolder.bind(HeaderItemTextUpdater(viewHolder))
    }
}
