/*
 * Binds one detail row of an order history card, refreshing every view on each bind because
 * recycled holders keep state from the previous item. The image is reset first: pending Glide work
 * is cancelled, then the local icon is set or cleared, then a remote load starts if a URL is
 * present. Title, info text, icon tint and the trailing layout follow. The class is a (List<Any>)
 * -> Unit so it can be handed to the view holder's bind and rerun on every bind, whatever the
 * payloads.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderCardItemDetailBinding
import ru.ralnotra.android.feature.ordering.orders.history.card.OrderHistoryCardDetail

internal class DetailItemBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<OrderHistoryCardDetail, FeatureOrderingOrderCardItemDetailBinding>,
    private val requestManager: RequestManager
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(viewHolder) {
            // Cancels any Glide request still aimed at this ImageView, so a slow load started for
            // an earlier item cannot land on the row after it is rebound.
            requestManager.clear(binding.ivImage)
            // A null icon clears the drawable rather than leaving it untouched, so a recycled row
            // never keeps the previous item's icon.
            viewHolder.item.icon?.let { binding.ivImage.setImageResource(it) } ?: run {
                binding.ivImage.setImageDrawable(null)
            }
            // A null or blank URL starts no load and leaves what the line above set.
            viewHolder.item.iconUrl?.let { if (it.isNotBlank()) requestManager.load(it).into(binding.ivImage) }

            val tvTitle: TextView = binding.tvTitle
            // A missing title hides the view and also clears its text, so no stale text remains.
            if (item.title == null) {
                tvTitle.visibility = View.GONE
                tvTitle.text = null
            } else {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = item.title!!.getString(tvTitle.context.resources)
            }

            binding.tvInfo.text = item.info.getString(context.resources)

            // A null iconTint sets the tint list to null, removing any tint left from an earlier
            // bind.
            binding.ivImage.imageTintList =
                item.iconTint?.let { ColorStateList.valueOf(context.fetchColorAttribute(it)) }

            // The trailing layout is shown for the pick-up type row, and for delivery also for the address row
            if (item.distributionChannel == DistributionChannel.DELIVERY) {
                // For example, a DELIVERY row with id "detailAddress" passes true, while the same
                // id on any other channel passes false.
                binding.lastItemLayout.toVisible(item.id == "detailPickUpType" || item.id == "detailAddress")
            } else {
                binding.lastItemLayout.toVisible(item.id == "detailPickUpType")
            }
        }
    }
}
