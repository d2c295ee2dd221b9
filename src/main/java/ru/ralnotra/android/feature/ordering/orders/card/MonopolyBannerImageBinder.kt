/*
 * Sets the banner background when a holder is bound, loading a remote image through Glide or
 * falling back to a bundled drawable.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlin.Unit
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingItemMonopolyBannerBinding

internal class MonopolyBannerImageBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<MonopolyBannerItem, FeatureOrderingItemMonopolyBannerBinding>,
    private val requestManager: RequestManager
) : Function1<List<Any>, Unit> {
    override fun invoke(it: List<Any>) {
        // A null link and an empty link both take the fallback branch.
        if (holder.item.imageLink.isNullOrEmpty()) {
            // Clearing first cancels any load still pending for this view, so an earlier image
            // cannot overwrite the fallback drawable once it arrives.
            requestManager.clear(holder.binding.ivBackground)
            holder.binding.ivBackground
                .setImageResource(R.drawable.feature_ordering_monopoly_sticker_menu_banner)
        } else {
            // The error drawable is the same fallback, so a failed download still shows a banner.
            requestManager
                .load(holder.item.imageLink)
                .error(R.drawable.feature_ordering_monopoly_sticker_menu_banner)
                .into(holder.binding.ivBackground)
        }
    }
}
