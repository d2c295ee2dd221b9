/*
 * Shows a TooltipsDetail row as an inner RecyclerView of its tooltips. The outer delegate builds
 * one diff-backed inner adapter per row and passes it the bound item's tooltips on each bind. The
 * inner delegate draws each tooltip's drawable and sends taps to the shared callback.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailTooltipsBinding
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemTooltipBinding

fun tooltipsAdapterDelegate(
        onTooltipClicked: ((Tooltip) -> Unit)
) = adapterDelegateViewBinding<TooltipsDetail, IDetail, FeatureOffersItemDetailTooltipsBinding>(
        { layoutInflater, root -> FeatureOffersItemDetailTooltipsBinding.inflate(layoutInflater, root, false) },
        {
            item, _, _ -> item is TooltipsDetail
        }
) {
    // Disable recycler nested scrolling
    binding.recyclerView.isNestedScrollingEnabled = false
    // This is made once per view holder, so rebinding a recycled row diffs the new tooltips
    // against the old ones instead of replacing the adapter.
    val adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            tooltipAdapterDelegate(onTooltipClicked)
    )
    binding.recyclerView.adapter = adapter

    bind {
        adapter.setItems(item.tooltips)
    }
}
fun tooltipAdapterDelegate(onTooltipClicked: ((Tooltip) -> Unit)) = adapterDelegateViewBinding<Tooltip, Tooltip, FeatureOffersItemTooltipBinding>(
        {layoutInflater, root -> FeatureOffersItemTooltipBinding.inflate(layoutInflater, root, false)},
        { item, _, _ ->
            item is Tooltip}
) {
    // The listener reads item when clicked, so a recycled holder reports the tooltip it currently
    // shows.
    itemView.setOnClickListener {
        onTooltipClicked.invoke(item)
    }
    bind {
        binding.ivImage.setImageResource(item.imageRes)
    }
}
