/*
 * Builds an adapter delegate that renders TitleDetail entries of an IDetail list as a view-bound
 * title row. Each bind sets the text from the item's string resource and picks the padding from
 * the item's id, so one layout serves differently spaced headings.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailTitleBinding

public fun titleAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<TitleDetail, IDetail, FeatureOffersItemDetailTitleBinding>(
        { inflater: LayoutInflater, parent: ViewGroup ->
            FeatureOffersItemDetailTitleBinding.inflate(inflater, parent, false)
        }
    ) {
        bind {
            val resources = context.resources
            val tvTitle = binding.tvTitle

            tvTitle.text = getString(item.textRes)
            // Both branches set all four sides, so a recycled row never keeps padding from the
            // other kind of item. The product-sets title gets 8 top and 4 bottom; every other
            // title gets 16 top and 12 bottom, with 16 at each side.
            if (item.id == "titleProductSets") {
                tvTitle.setPadding(
                    resources.getDimensionPixelSize(R.dimen.offset_16),
                    resources.getDimensionPixelSize(R.dimen.offset_8),
                    resources.getDimensionPixelSize(R.dimen.offset_16),
                    resources.getDimensionPixelSize(R.dimen.offset_4)
                )
            } else {
                val offset16 = resources.getDimensionPixelSize(R.dimen.offset_16)
                tvTitle.setPadding(
                    offset16,
                    offset16,
                    offset16,
                    resources.getDimensionPixelSize(R.dimen.offset_12)
                )
            }
        }
    }
