/*
 * Builds a list-adapter delegate for ISticker entries of an IPrize list that shows a logo and a
 * label and forwards taps to a callback.
 */
package ru.ralnotra.android.feature.monopoly.shared

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyStickerItemBinding

fun <S : ISticker> stickerAdapterDelegate(
    requestManager: RequestManager,
    onClicked: (S) -> Unit,
): AdapterDelegate<List<IPrize>> =
    adapterDelegateViewBinding<ISticker, IPrize, FeatureMonopolyStickerItemBinding>(
        { layoutInflater, parent ->
            FeatureMonopolyStickerItemBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ ->
            item is ISticker
        },
    ) {
        // Set once per holder, but it reads item at tap time, so it reports the currently bound
        // sticker.
        itemView.setOnClickListener { onClicked(item as S) }
        bind {
            binding.ivLogo.apply {
                // Clearing first cancels a pending load so a recycled row never shows the previous
                // logo.
                requestManager.clear(this)
                setImageDrawable(null)
                // A missing logo, no selected URL or a blank URL leaves the image empty.
                item.logo?.selectUrl(this@adapterDelegateViewBinding.context.resources.displayMetrics)?.let { url ->
                    if (url.isNotBlank()) {
                        requestManager
                            .load(url)
                            .placeholder(R.drawable.feature_monopoly_ic_gift_placeholder)
                            .into(binding.ivLogo)
                    }
                }
            }
            binding.tvLabel.text = item.label?.getString(context.resources)
        }
    }
