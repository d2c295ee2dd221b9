/*
 * Binds the offers row: it passes the item's bound offers to the nested OffersAdapter on every
 * bind, and refreshes the subtitle and action visibility only on a full bind.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.offers.shared.sections.OffersAdapter
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemOffersBinding

internal class OffersPayloadBlock(
        private val adapter: OffersAdapter,
        private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionOffers,
                FeatureSubscriptionActiveItemOffersBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // A payload-only update refreshes just the offers list
        if (payloads.contains("payload_offers_changed")) {
            adapter.setItems(holder.item.boundOffers)

        } else {
            // A full bind, with no such payload, also rewrites the subtitle text and shows or
            // hides the action view, since a recycled holder may still carry another item's
            // values.
            adapter.setItems(holder.item.boundOffers)
            holder.binding.tvSubtitleOffers.text = holder.item.subtitle?.getString(holder.context.resources)
            holder.binding.tvActionOffers.isVisible = holder.item.isActionVisible
        }
    }
}
