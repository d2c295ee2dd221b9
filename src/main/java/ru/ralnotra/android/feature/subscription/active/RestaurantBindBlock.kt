/*
 * Fills the restaurant row with its address and, when known, a distance formatted by toDistance;
 * payloads are ignored, so every bind rewrites both views.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.toDistance
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemRestaurantBinding

internal class RestaurantBindBlock(
        private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItemRestaurant,
                FeatureSubscriptionActiveItemRestaurantBinding>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        holder.binding.tvAddress.setText(holder.item.restaurant.address)

        // A null distance hides the view with GONE, so a recycled holder does not keep showing the
        // previous row's distance.
        if (holder.item.restaurant.distance != null) {
            holder.binding.tvDistance.visibility = View.VISIBLE
            holder.binding.tvDistance.text = holder.item.restaurant.distance?.let {
                it.toDistance(holder.context.resources)
            }

        } else {
            holder.binding.tvDistance.visibility = View.GONE
        }
    }
}
