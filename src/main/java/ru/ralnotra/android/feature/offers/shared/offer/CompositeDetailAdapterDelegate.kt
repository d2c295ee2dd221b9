/*
 * Builds a list adapter delegate that draws composite detail rows: text that may hold clickable
 * links, an optional image and an optional distance label. The caller passes the Glide
 * RequestManager used for remote images and a callback that gets each clicked link. Each bind sets
 * every view again, because view holders are reused between items.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.common.ui.toDistance
import ru.ralnotra.android.common.util.setLinkifiedText
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailCompositeBinding
import ru.ralnotra.android.common.ui.R as common_R

fun compositeDetailAdapterDelegate(
    requestManager: RequestManager,
    onLinkClick: (String) -> Unit
): AdapterDelegate<List<IDetail>> {
    // Only CompositeDetail items in the IDetail list go to this delegate; the block below runs
    // once per created view holder.
    return adapterDelegateViewBinding<CompositeDetail, IDetail, FeatureOffersItemDetailCompositeBinding>(
        { layoutInflater, parent ->
            FeatureOffersItemDetailCompositeBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        // The tint is worked out once per holder, from the theme's secondary text color, with a
        // fixed color used if that attribute does not resolve.
        val colorTint = itemView.context
            .fetchColorListAttribute(android.R.attr.textColorSecondary)
            ?: ColorStateList.valueOf(getColor(common_R.color.text_secondary))

        bind {
            val resources = context.resources
            // A single text wins over textList, and list entries are joined with the default ", "
            // separator.
            val cleanText = when {
                item.text != null -> item.text!!.getString(resources)
                item.textList != null -> item.textList?.joinToString { it.getString(resources) }
                else -> null
            }
            if (item.textWithLinks) {
                binding.tvInfo.setLinkifiedText(cleanText) { onLinkClick(it) }
            } else {
                binding.tvInfo.text = cleanText
            }

            val metrics = resources.displayMetrics
            val imageUrl = item.image?.selectUrl(metrics)

            if (!imageUrl.isNullOrEmpty()) {
                binding.ivImage.isVisible = true
                // Clearing the bitmap and tint keeps a reused holder from showing the last local
                // icon tinted while the URL loads.
                binding.ivImage.setImageBitmap(null)
                ImageViewCompat.setImageTintList(binding.ivImage, null)
                requestManager
                    .load(imageUrl)
                    .into(binding.ivImage)
            } else {
                // Cancels any pending remote load so it cannot overwrite the local resource; an
                // imageRes of 0 hides the image.
                requestManager.clear(binding.ivImage)
                binding.ivImage.isVisible = item.imageRes != 0
                binding.ivImage.setImageResource(item.imageRes)
                ImageViewCompat.setImageTintList(binding.ivImage, colorTint)
            }

            // Zero or negative distances hide the label.
            if (item.distance > 0) {
                binding.tvDistance.isVisible = true
                binding.tvDistance.text = item.distance.toDistance(context.resources)
            } else {
                binding.tvDistance.isVisible = false
            }
        }
    }
}
