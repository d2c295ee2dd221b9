/*
 * Builds a list delegate that draws each HeaderDetail entry of an IDetail list as a text header.
 * The title comes from the item's string resource, and the top padding depends on the item id.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailHeaderBinding

/**
 * Only list items that are HeaderDetail instances are routed here. The view is inflated without
 * attaching to the parent because RecyclerView attaches item views itself.
 */
fun headerAdapterDelegate(): AdapterDelegate<List<IDetail>> =
    adapterDelegateViewBinding<HeaderDetail, IDetail, FeatureOffersItemDetailHeaderBinding>(
        { inflater, container ->
            FeatureOffersItemDetailHeaderBinding.inflate(inflater, container, false)
        }
    ) {
        // Runs on every rebind, so both branches set all four paddings. Otherwise a recycled view
        // could carry the restaurants padding over to another header.
        bind {
            val header = binding.tvHeader
            val res = context.resources
            header.text = getString(item.textRes)

            // The restaurants header sits closer to the content above it
            if (item.id == "header_restaurants") {
                // Uses offset_6 on top instead of offset_16; the left, right and bottom values
                // match the default branch.
                header.setPadding(
                    res.getDimensionPixelSize(R.dimen.offset_16),
                    res.getDimensionPixelSize(R.dimen.offset_6),
                    res.getDimensionPixelSize(R.dimen.offset_16),
                    res.getDimensionPixelSize(R.dimen.offset_2)
                )
            } else {
                header.setPadding(
                    res.getDimensionPixelSize(R.dimen.offset_16),
                    res.getDimensionPixelSize(R.dimen.offset_16),
                    res.getDimensionPixelSize(R.dimen.offset_16),
                    res.getDimensionPixelSize(R.dimen.offset_2)
                )
            }
        }
    }
