/*
 * Builds the adapter delegate that draws SimpleDetail items in a list of IDetail, inflating one
 * simple-detail binding per row. The setup block runs once per created row: it tags the row with
 * R.id.divided set to true and tints the icon with the theme's secondary text color, or a fixed
 * color resource if the theme has none. The bind block then fills the text and icon for each item.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailSimpleBinding

internal fun simpleDetailAdapterDelegate(): AdapterDelegate<List<IDetail>> {
    return adapterDelegateViewBinding<SimpleDetail, IDetail, FeatureOffersItemDetailSimpleBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureOffersItemDetailSimpleBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        },
        block = {
            itemView.setTag(R.id.divided, true)
            val color = itemView.context.fetchColorListAttribute(android.R.attr.textColorSecondary)
                ?: ColorStateList.valueOf(getColor(R.color.text_secondary))
            ImageViewCompat.setImageTintList(binding.ivImage, color)
            bind {
                // ResourceString is resolved against the row's resources at bind time.
                binding.tvInfo.text = item.text.getString(context.resources)
                binding.ivImage.setImageResource(item.imageRes)
                // Rows are recycled, so visibility is reset on every bind and an imageRes of 0
                // hides the icon.
                binding.ivImage.isVisible = item.imageRes != 0
            }
        }
    )
}
