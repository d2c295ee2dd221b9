/*
 * Fills the banner image each time the view holder binds. It reads the holder's current item link
 * and either shows the bundled banner or loads the link through Glide into the root view.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemBannerBinding

internal class BannerItemImageBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<OrderBannerItem, FeatureOrderingOrderItemBannerBinding>,
    private val requestManager: RequestManager
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        // Null or empty links cancel any pending Glide load and show the bundled banner right away.
        if (holder.item.imageLink.isNullOrEmpty()) {
            // Clearing first stops an earlier item's request from landing on this reused view
            // after the bundled banner is set.
            requestManager.clear(holder.binding.root)
            holder.binding.root.setImageResource(R.drawable.feature_ordering_order_banner)
        } else {
            // If the load fails, the same bundled banner appears, so a broken link looks like a
            // missing one.
            requestManager
                .load(holder.item.imageLink)
                .error(R.drawable.feature_ordering_order_banner)
                .into(holder.binding.root)
        }
    }
}
