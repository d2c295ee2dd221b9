/*
 * Runs once when a status-row holder is set up. It registers the bind action, so each later bind
 * calls SubscriptionActiveCardStatusBindAction.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailStatusBinding

internal object SubscriptionActiveCardStatusDelegateBinder :
    (AdapterDelegateViewBindingViewHolder<UnsuccessfulPaymentItemStatus, FeatureSubscriptionItemDetailStatusBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<UnsuccessfulPaymentItemStatus, FeatureSubscriptionItemDetailStatusBinding>) {
        // A new action is created for each holder and captures that holder. This lets it read the
        // holder's current item on every bind.
        holder.bind(SubscriptionActiveCardStatusBindAction(holder))
    }
}
