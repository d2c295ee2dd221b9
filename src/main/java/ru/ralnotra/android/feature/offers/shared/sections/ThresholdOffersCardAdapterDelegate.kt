/*
 * Builds the list adapter delegate that shows threshold offer cards among mixed IOffer items. The
 * delegate claims only ThresholdOffersVO items and inflates the card through view binding.
 * Per-holder setup happens once, when the holder is created, and the item data is pushed into the
 * offer view on each bind.
 */
package ru.ralnotra.android.feature.offers.shared.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersViewThresholdOffersBinding

internal fun thresholdOffersCardAdapterDelegate(
    requestManager: RequestManager,
    onClicked: ((ThresholdOffersVO) -> Unit)? = null,
    viewInitializer: (FeatureOffersViewThresholdOffersBinding.() -> Unit) = {},
): AdapterDelegate<List<IOffer>> {
    // The block runs once per created holder, so the initializer, divider tag, click listener and
    // image loader are set there and not on every bind.
    return adapterDelegateViewBinding<ThresholdOffersVO, IOffer, FeatureOffersViewThresholdOffersBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            FeatureOffersViewThresholdOffersBinding.inflate(layoutInflater, parent, false)
        },
        on = { item: IOffer, _: List<IOffer>, _: Int ->
            item is ThresholdOffersVO
        },
        block = {
            val holder: AdapterDelegateViewBindingViewHolder<ThresholdOffersVO, FeatureOffersViewThresholdOffersBinding> = this
            val binding: FeatureOffersViewThresholdOffersBinding = holder.binding
            binding.viewInitializer()
            holder.itemView.setTag(R.id.divided, true)
            onClicked?.let { onClick ->
                holder.itemView.setOnClickListener {
                    // The item is read when the click happens, so a recycled holder reports the
                    // item it currently shows.
                    onClick(holder.item)
                }
            }
            holder.binding.offerView.requestManager = requestManager
            holder.bind {
                // This runs on every bind, including for recycled holders.
                holder.binding.offerView.setData(holder.item)
            }
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    )
}
