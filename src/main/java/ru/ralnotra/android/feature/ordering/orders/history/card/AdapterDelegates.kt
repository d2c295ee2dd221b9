/*
 * Builds the adapter delegates that render order history card rows: an expandable detail row, a
 * divider and an error row with retry. Each delegate claims an OrderCardItem only when the item is
 * its own subtype and inflates a matching view binding. Click listeners are attached once when the
 * view holder is created. Bind blocks then refresh views from whichever item is currently bound.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryCardItemDetailExpandableBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryCardItemDividerBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryCardItemErrorBinding
import ru.ralnotra.android.feature.ordering.orders.card.OrderCardItem

fun expandableDetailAdapterDelegate(): AdapterDelegate<List<OrderCardItem>> {
    return adapterDelegateViewBinding<OrderHistoryCardDetailExpandable, OrderCardItem,
            FeatureOrderingHistoryCardItemDetailExpandableBinding>(
            { layoutInflater, root -> FeatureOrderingHistoryCardItemDetailExpandableBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is OrderHistoryCardDetailExpandable }
    ) {
        // The listener reads item at click time, so it acts on the currently bound item. Storing
        // expanded on the item lets bind restore the state after the row is recycled.
        binding.ivArrow.setOnClickListener {
            item.expanded = !item.expanded
            // This flips the current visibility rather than reading expanded. It stays in step
            // because bind sets visibility from expanded.
            binding.tvDescription.apply { visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            // Rotating the arrow to 180 degrees marks the expanded state, and 0 marks the
            // collapsed state.
            binding.ivArrow.animate().rotation(if (item.expanded) 180f else 0f).start()
        }
        bind {
            binding.ivImage.setImageResource(item.image)
            binding.tvInfo.text = item.title.getString(context.resources)
            // Without expandedText the arrow is hidden, so the row cannot be toggled.
            binding.ivArrow.visibility = if (item.expandedText != null) View.VISIBLE else View.GONE
            binding.tvDescription.apply {
                // Shown only when text exists and expanded is true.
                visibility = if (item.expandedText == null || !item.expanded) View.GONE else View.VISIBLE
                text = item.expandedText?.getString(context.resources)
            }
        }
    }
}

fun dividerAdapterDelegate(): AdapterDelegate<List<OrderCardItem>> {
    return adapterDelegateViewBinding<OrderHistoryCardDivider, OrderCardItem,
            FeatureOrderingHistoryCardItemDividerBinding>(
            { layoutInflater, root -> FeatureOrderingHistoryCardItemDividerBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is OrderHistoryCardDivider }
    ) {
        bind {
            // The safe call skips the height when the view has no layout params yet. item.height
            // is a dimension resource.
            itemView.layoutParams?.height = context.resources.getDimensionPixelSize(item.height)
            // item.color is a theme attribute, resolved against this context.
            itemView.setBackgroundColor(context.fetchColorAttribute(item.color))
        }
    }
}

fun errorAdapterDelegate(onRetryClick: () -> Unit): AdapterDelegate<List<OrderCardItem>> {
    return adapterDelegateViewBinding<OrderHistoryCardError, OrderCardItem, FeatureOrderingHistoryCardItemErrorBinding>(
            { layoutInflater, root -> FeatureOrderingHistoryCardItemErrorBinding.inflate(layoutInflater, root, false) },
            on = { item, _, _ -> item is OrderHistoryCardError }
    ) {
        binding.errorView.onRetryClickListener = View.OnClickListener { onRetryClick() }
        bind {
            // The failure is taken from the message's cause before the message itself is set.
            binding.errorView.failure = item.errorMessage.cause
            binding.errorView.errorMessage = item.errorMessage
        }
    }
}
