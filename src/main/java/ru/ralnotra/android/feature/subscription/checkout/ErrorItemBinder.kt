/*
 * Sets up the error row's view holder by registering an ErrorItemTextUpdater, which the adapter
 * delegate runs each time the holder is bound.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInputErrorBinding

internal object ErrorItemBinder :
    (AdapterDelegateViewBindingViewHolder<ErrorCheckoutItem, FeatureSubscriptionPaymentItemInputErrorBinding>) -> Unit {

    override fun invoke(
        viewHolder: AdapterDelegateViewBindingViewHolder<ErrorCheckoutItem, FeatureSubscriptionPaymentItemInputErrorBinding>
    ) {
        // The updater keeps a reference to this holder, so it reads whichever item is bound at
        // that moment.
        viewHolder.bind(ErrorItemTextUpdater(viewHolder))
    }
}
