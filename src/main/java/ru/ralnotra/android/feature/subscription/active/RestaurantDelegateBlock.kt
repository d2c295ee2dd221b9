/*
 * Sets up each restaurant row holder: it tags the row view with divided set to true, then
 * registers a RestaurantBindBlock built from the same holder as its bind callback.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemRestaurantBinding

internal object RestaurantDelegateBlock : (AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItemRestaurant,
        FeatureSubscriptionActiveItemRestaurantBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItemRestaurant,
            FeatureSubscriptionActiveItemRestaurantBinding>) {
        holder.itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
        holder.bind(RestaurantBindBlock(holder))
    }
}
