/*
 * Builds the adapter delegate that shows banner entries in a cart list by inflating the banner
 * layout and loading one image per item.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureCartBannerItemBinding

fun bannerItemAdapterDelegate(): AdapterDelegate<List<IItem>> =
    adapterDelegateViewBinding<DffBannerItem, IItem, FeatureCartBannerItemBinding>(
        { inflater, parent ->
            FeatureCartBannerItemBinding.inflate(inflater, parent, false)
        }
    ) {
        bind {
            // The image load runs on every bind, so a recycled view gets the new item's url loaded
            // into it.
            Glide.with(binding.imageView.context)
                .load(item.url)
                .into(binding.imageView)
        }
    }
