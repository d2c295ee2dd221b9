/*
 * Builds adapter delegates that render AdditionalStickersData rows, each claiming only its own
 * subtype: Header inflates a static layout, while Info fills a title, a description and an image
 * loaded through the shared Glide RequestManager.
 */
package ru.ralnotra.android.feature.monopoly.about_stickers.additional

import android.view.View
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyAboutAdditionalStickersHeaderItemBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyAboutAdditionalStickersItemBinding

/**
 * The empty setup block binds nothing, so every header row looks the same.
 */
fun getAdditionalStickersHeaderDelegate(): AdapterDelegate<List<AdditionalStickersData>> =
    adapterDelegateViewBinding<
        AdditionalStickersData.Header,
        AdditionalStickersData,
        FeatureMonopolyAboutAdditionalStickersHeaderItemBinding
    >(
        { layoutInflater, parent ->
            FeatureMonopolyAboutAdditionalStickersHeaderItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
    }

fun getAdditionalStickersInfoDelegate(requestManager: RequestManager): AdapterDelegate<List<AdditionalStickersData>> =
    adapterDelegateViewBinding<
        AdditionalStickersData.Info,
        AdditionalStickersData,
        FeatureMonopolyAboutAdditionalStickersItemBinding
    >(
        { layoutInflater, parent ->
            FeatureMonopolyAboutAdditionalStickersItemBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        bind {
            item.info.apply {
                // A null or blank heading hides the title, and clearing the text drops a recycled
                // row's old title.
                if (heading.isNullOrBlank()) {
                    binding.tvTitle.text = null
                    binding.tvTitle.visibility = View.GONE
                } else {
                    binding.tvTitle.text = heading
                    binding.tvTitle.visibility = View.VISIBLE
                }
                binding.tvDescription.text = description
                // Cancelling the previous load and clearing the drawable stop a recycled row from
                // showing, or later receiving, another sticker's image.
                requestManager.clear(binding.ivTitle)
                binding.ivTitle.setImageDrawable(null)
                // The URL is chosen from the display metrics; no image or an empty URL leaves the
                // view blank.
                val suitableUrl = image?.selectUrl(context.resources.displayMetrics)
                if (!suitableUrl.isNullOrEmpty()) {
                    requestManager.load(suitableUrl).into(binding.ivTitle)
                }
            }
        }
    }
