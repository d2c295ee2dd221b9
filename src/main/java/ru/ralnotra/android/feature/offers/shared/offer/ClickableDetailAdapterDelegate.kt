/*
 * Builds a list adapter delegate that shows ClickableDetail items from an IDetail list as a
 * clickable row with an optional image, text and a trailing arrow. Click handling, tints and the
 * arrow are set once per inflated view holder, while the bind block refreshes text and image
 * whenever a holder is bound to an item.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailClickableBinding

fun clickableDetailAdapterDelegate(
    onDetailClick: (id: String) -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<ClickableDetail, IDetail, FeatureOffersItemDetailClickableBinding>(
    viewBinding = { layoutInflater, parent ->
        FeatureOffersItemDetailClickableBinding.inflate(layoutInflater, parent, false)
    }
) {

    // The item is read at click time, so a reused holder reports the id of its current item.
    itemView.setOnClickListener { onDetailClick(this.item.id) }

    // Falls back to the static secondary text colour when the theme attribute is missing
    ImageViewCompat.setImageTintList(
        binding.ivImage,
        itemView.context.fetchColorListAttribute(android.R.attr.textColorSecondary) ?: ColorStateList.valueOf(getColor(R.color.text_secondary))
    )

    // Wrapping and mutating give this row its own drawable, so tinting it does not change other
    // users of the same resource; a failed load leaves the arrow null.
    val arrow = AppCompatResources.getDrawable(context, R.drawable.common_ic_arrow_right)?.let { DrawableCompat.wrap(it).mutate().apply { setTintList(context.fetchColorListAttribute(android.R.attr.textColorSecondary)) } }

    // The relative end slot puts the arrow after the text, on the left in right-to-left layouts.
    TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.tvInfo, null, null, arrow, null)

    bind {
        binding.tvInfo.text = item.text.getString(context.resources)
        binding.ivImage.setImageResource(item.imageRes)
        // A resource id of 0 means no image, so the view is hidden.
        binding.ivImage.isVisible = item.imageRes != 0
    }
}
