/*
 * Builds an adapter delegate that renders each StickerInfoDto as a row with heading, description
 * and an image that Glide loads through the RequestManager passed in.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.datasource.api.model.StickerInfoDto
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyAboutStickersItemBinding

fun getStickersDelegate(
    requestManager: RequestManager
): AdapterDelegate<List<StickerInfoDto>> {
    // Item type and list element type are the same, so this delegate handles every element of the
    // list.
    return adapterDelegateViewBinding<StickerInfoDto, StickerInfoDto, FeatureMonopolyAboutStickersItemBinding>(
        { layoutInflater, parent ->
            FeatureMonopolyAboutStickersItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind { _ ->
            binding.tvTitle.text = item.heading
            binding.tvDescription.text = item.description

            // Null when the item has no image.
            val imageUrl = item.image?.selectUrl(context.resources.displayMetrics)

            // Clear the previous image before a recycled view loads a new one
            requestManager.clear(binding.ivTitle)
            binding.ivTitle.setImageDrawable(null)
            // A null or empty URL skips loading, which leaves the image view blank after the clear
            // above.
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                requestManager
                    .load(item.image?.selectUrl(context.resources.displayMetrics))
                    .into(binding.ivTitle)
            }
        }
    }
}
