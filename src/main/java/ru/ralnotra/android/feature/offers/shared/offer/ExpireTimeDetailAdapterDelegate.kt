/*
 * Builds a list adapter delegate that shows ExpireTimeDetail items in a composite detail layout.
 * The creation block runs once per view holder. It resolves theme colours, hides the distance
 * text, clears the info drawables, shows the expiry icon and tags the root. The bind block then
 * runs for each item, setting the message text and choosing error or normal colours from isHot.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.content.res.ColorStateList
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailCompositeBinding

fun expireTimeAdapterDelegate(): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<
        ExpireTimeDetail,
        IDetail,
        FeatureOffersItemDetailCompositeBinding>(
    { layoutInflater, parent ->
        FeatureOffersItemDetailCompositeBinding.inflate(layoutInflater, parent, false)
    }
) {
    // Each theme lookup falls back to a fixed colour when the attribute yields no list, and all
    // are resolved once here so that binding never repeats them.
    val textColorPrimaryList = itemView.context.fetchColorListAttribute(android.R.attr.textColorPrimary)
        ?: ColorStateList.valueOf(getColor(ru.ralnotra.android.common.ui.R.color.primary_text_default))
    val textColorSecondaryList =
        itemView.context.fetchColorListAttribute(android.R.attr.textColorSecondary)
            ?: ColorStateList.valueOf(getColor(ru.ralnotra.android.common.ui.R.color.text_secondary))
    val textColorError = ColorStateList.valueOf(
        itemView.context.fetchColorAttribute(androidx.appcompat.R.attr.colorError)
    )

    // These views are set once per holder, since nothing in the bind block below changes them.
    binding.tvDistance.isGone = true
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.tvInfo, null, null, null, null)

    with(binding.ivImage) {
        isVisible = true
        setImageResource(R.drawable.feature_offers_ic_expire_time)
    }

    binding.root.setTag(
        R.id.tag_offer_details_expired_item,
        Unit
    )

    bind {
        binding.tvInfo.text = item.message.getString(context.resources)

        // Both branches set text colour and tint, so a recycled holder never keeps the previous
        // item's colours.
        if (item.isHot) {
            binding.tvInfo.setTextColor(textColorError)
            ImageViewCompat.setImageTintList(binding.ivImage, textColorError)
        } else {
            binding.tvInfo.setTextColor(textColorPrimaryList)
            ImageViewCompat.setImageTintList(binding.ivImage, textColorSecondaryList)
        }
    }
}
