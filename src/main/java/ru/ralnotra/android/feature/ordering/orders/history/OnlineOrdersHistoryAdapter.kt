/*
 * Shows paged order history, drawing each loaded order either as an active-order snippet or as a
 * plain history row. At most one trailing progress or error row follows, driven by loadState.
 * Whether an order counts as active depends on its distribution channel and status; isActive
 * decides this and getItemViewType uses it. Snippet rows are created, bound and recycled through
 * one shared OrderSnippetDelegate, and they are bound only after timeBasedUtcCalendar has been
 * set.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.common.model.ordering.OrderStatus
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetDelegate
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetTimeData

/**
 * Paging adapter for online orders info
 */
class OnlineOrdersHistoryAdapter(
    private val onHistoryItemClick: (OrderInfo) -> Unit,
    private val onActiveOrderClick: (OrderDto) -> Unit,
    private val onSupportClick: () -> Unit,
    private val onRetryClick: () -> Unit
) : PagedListAdapter<OrderInfo, RecyclerView.ViewHolder>(
    ListItemDiffUtilCallback<OrderInfo>()
) {
    /**
     * Setting this announces the trailing row. The row is inserted when a row state starts and
     * removed at the new itemCount when it ends. Otherwise the last position is changed: that is
     * the trailing row while one is shown, and the last order when neither state needs a row.
     */
    internal var loadState: LoadState? = null
        set(value) {
            val oldState = field
            field = value
            if (needExtraRow(value) && !needExtraRow(oldState)) {
                notifyItemInserted(itemCount - 1)
            } else if (!needExtraRow(value) && needExtraRow(oldState)) {
                notifyItemRemoved(itemCount)
            } else notifyItemChanged(itemCount - 1)
        }

    /**
     * Time source passed to snippet rows; while it is null, snippet holders are left unbound.
     */
    internal var timeBasedUtcCalendar: TimeBasedData<Calendar>? = null

    /**
     * Delegate for active orders
     */
    private val activeOrderAdapterDelegate = OrderSnippetDelegate { order -> onActiveOrderClick(order) }

    private fun needExtraRow(loadState: LoadState?) = loadState == LoadState.Running || loadState is LoadState.Failed

    /**
     * The trailing row is the last position only while needExtraRow holds, because itemCount adds
     * it. A null item, such as a placeholder for a page not yet loaded, falls through to the
     * history row layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == itemCount - 1 && loadState == LoadState.Running ->
                R.layout.feature_ordering_history_list_progress
            position == itemCount - 1 && loadState is LoadState.Failed ->
                R.layout.feature_ordering_history_list_error
            else -> {
                val item = getItem(position)
                if (item != null && isActive(item)) {
                    R.layout.feature_ordering_order_snippet
                } else {
                    R.layout.feature_ordering_history_list_item
                }
            }
        }
    }

    /**
     * Snippet holders are passed to the shared delegate so that its own recycling step runs for
     * them.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is OrderSnippetDelegate.OrderViewHolder) {
            activeOrderAdapterDelegate.onViewRecycled(holder)
        }
    }

    /**
     * View types are layout ids, so any value that getItemViewType does not return ends in an
     * exception.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            R.layout.feature_ordering_history_list_item ->
                OrderHistoryViewHolder.create(parent, onHistoryItemClick, onSupportClick)
            R.layout.feature_ordering_history_list_progress ->
                ProgressViewHolder.create(parent)
            R.layout.feature_ordering_history_list_error ->
                ErrorViewHolder.create(parent, onRetryClick)
            R.layout.feature_ordering_order_snippet ->
                activeOrderAdapterDelegate.onCreateViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }

    /**
     * Casts are tried in turn to find which kind of holder this is; progress holders match none
     * and bind nothing. A snippet is bound by passing its single order as a one-element list at
     * position 0, so index 0 in the delegate is this order.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? OrderHistoryViewHolder)?.bind(getItem(position))
            ?: (holder as? ErrorViewHolder)?.bind((::loadState.get() as? LoadState.Failed)?.failure)
                ?: (holder as? OrderSnippetDelegate.OrderViewHolder)?.let {
                    timeBasedUtcCalendar?.let {
                        getItem(position)?.also {
                            activeOrderAdapterDelegate.onBindViewHolder(
                                listOf(OrderSnippetTimeData(it, timeBasedUtcCalendar!!)),
                                0,
                                holder,
                                mutableListOf()
                            )
                        }
                    }
                }
    }

    override fun getItemCount() =
        super.getItemCount() + (if (needExtraRow(loadState)) 1 else 0)

    /**
     * Delivery orders count as active only for the statuses listed here.
     */
    private fun isActive(info: OrderInfo) = when (info.distributionChannel) {
        DistributionChannel.DELIVERY -> {
            when (info.status) {
                OrderStatus.NEW,
                OrderStatus.PAY_HOLD_IN_PROCESS,
                OrderStatus.PAY_HELD,
                OrderStatus.WAIT_FOR_GET,
                OrderStatus.SEND_ERROR,
                OrderStatus.CLAIM_ACCEPTED,
                OrderStatus.PERFORMER_FOUND,
                OrderStatus.SEND_TO_CASHIER,
                OrderStatus.IN_DELIVERY -> true
                else -> false
            }
        }
        DistributionChannel.RESTAURANT -> {
            // Statuses are matched by their position in OrderStatus
            when (info.status.ordinal) {
                // Any ordinal not listed here counts as inactive, and reordering OrderStatus
                // changes which restaurant orders are shown as snippets.
                3, 4, 14, 15, 16, 17, 18
                -> false
                0, 1, 2, 5, 13 -> true
                7, 8, 9 -> true
                6 -> true
                else -> false
            }
        }
    }
}
