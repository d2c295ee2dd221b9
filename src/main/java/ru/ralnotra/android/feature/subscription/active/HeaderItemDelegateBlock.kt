/*
 * Serves as the setup block for the header row's view holder: when invoked, it registers a
 * HeaderItemBinder built from that same holder as the holder's bind callback.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailHeaderBinding

internal object HeaderItemDelegateBlock : (AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItemHeader,
        FeatureSubscriptionItemDetailHeaderBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItemHeader,
            FeatureSubscriptionItemDetailHeaderBinding>) {
        holder.bind(HeaderItemBinder(holder))
    }
}
