/*
 * Shows a paged list of orders in a RecyclerView and adds one trailing progress or error row while
 * loadState is Running or Failed. Layout resource ids double as view types: getItemViewType picks
 * one per position, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it
 * from getItem or loadState. Orders that isActive accepts are drawn through OrderSnippetDelegate,
 * which also needs timeBasedUtcCalendar before it can bind them. The owner assigns loadState, and
 * each assignment tells the list whether a row was inserted, removed or changed.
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

internal class OrdersHistoryAdapter(
    private val onHistoryItemClick: (OrderInfo) -> Unit,
    private val onActiveOrderClick: (OrderDto) -> Unit,
    private val onSupportClick: () -> Unit,
    private val onRetryClick: () -> Unit
) : PagedListAdapter<OrderInfo, RecyclerView.ViewHolder>(ListItemDiffUtilCallback()) {

    /**
     * Only these two states own the trailing row; null and any other state show the orders alone.
     */
    private fun needExtraRow(state: LoadState?): Boolean {
        return state == LoadState.Running || state is LoadState.Failed
    }

    /**
     * Time source handed to each active-order snippet; while it is null those rows are left
     * unbound.
     */
    internal var timeBasedUtcCalendar: TimeBasedData<Calendar>? = null
    internal var loadState: LoadState? = null
        set(value) {
            // The old value is kept because the notification depends on the transition, and field
            // is set first so itemCount already reflects the new state.
            val previousState = field
            field = value
            when {
                needExtraRow(value) && !needExtraRow(previousState) -> {
                    // Example: with 20 orders, moving from null to Running makes itemCount 21, so
                    // the new row is inserted at position 20.
                    notifyItemInserted(itemCount - 1)
                }
                !needExtraRow(value) && needExtraRow(previousState) -> {
                    // itemCount no longer counts the row, so itemCount is the position it held
                    // after the last order.
                    notifyItemRemoved(itemCount)
                }
                else -> {
                    // Covers Running to Failed, where the trailing row's view type changes from
                    // progress to error, and transitions with no extra row, where the last order
                    // is refreshed.
                    notifyItemChanged(itemCount - 1)
                }
            }
        }

    private val activeOrderAdapterDelegate = OrderSnippetDelegate { order -> onActiveOrderClick(order) }

    /**
     * The trailing position is checked against loadState first, so whenever an extra row exists it
     * takes that position in place of an order.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == itemCount - 1 && loadState == LoadState.Running -> R.layout.feature_ordering_history_list_progress
            position == itemCount - 1 && loadState is LoadState.Failed -> R.layout.feature_ordering_history_list_error
            // getItem can yield null, for example for a placeholder, and such positions fall
            // through to the plain history layout.
            getItem(position)?.isActive() == true -> R.layout.feature_ordering_order_snippet
            else -> R.layout.feature_ordering_history_list_item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.feature_ordering_history_list_item -> {
                OrderHistoryViewHolder.create(parent, onHistoryItemClick, onSupportClick)
            }
            R.layout.feature_ordering_history_list_progress -> ProgressViewHolder.create(parent)
            R.layout.feature_ordering_history_list_error -> ErrorViewHolder.create(parent, onRetryClick)
            R.layout.feature_ordering_order_snippet -> activeOrderAdapterDelegate.onCreateViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OrderHistoryViewHolder -> holder.bind(getItem(position))
            is ErrorViewHolder -> {
                // The as? cast yields null when loadState is no longer Failed by the time this
                // holder binds.
                holder.bind((loadState as? LoadState.Failed)?.failure)
            }
            is OrderSnippetDelegate.OrderViewHolder -> {
                // Without time data the snippet is not bound at all and keeps what it showed
                // before; setting the calendar does not trigger a rebind by itself.
                val timeData = timeBasedUtcCalendar ?: return
                getItem(position)?.let {
                    // The delegate works on item lists, so the order is wrapped in a one-element
                    // list bound at index 0 with no payloads.
                    activeOrderAdapterDelegate.onBindViewHolder(
                        listOf(OrderSnippetTimeData(it, timeData)),
                        0,
                        holder,
                        mutableListOf()
                    )
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is OrderSnippetDelegate.OrderViewHolder) {
            // Forwards recycling of snippet holders to the delegate that created them.
            activeOrderAdapterDelegate.onViewRecycled(holder)
        }
    }

    /**
     * Example: 20 loaded orders with a Failed state give 21 items; the base count comes from the
     * current paged list.
     */
    override fun getItemCount() = super.getItemCount() + if (needExtraRow(loadState)) 1 else 0

    /**
     * The same status can be active on one channel and finished on the other: a PREPARED order is
     * active for RESTAURANT but not for DELIVERY. Neither when has an else branch, so a new status
     * or channel will not compile until it is classified here.
     */
    private fun OrderInfo.isActive(): Boolean {
        return when (distributionChannel) {
            // Restaurant orders count as active from NEW up to READY_FOR_DELIVERY, including
            // SEND_ERROR; the payment-hold and courier statuses are not.
            DistributionChannel.RESTAURANT -> when (status) {
                OrderStatus.NEW,
                OrderStatus.SENDING,
                OrderStatus.SENT,
                OrderStatus.SEND_ERROR,
                OrderStatus.SEND_TO_CASHIER,
                OrderStatus.INVOICED,
                OrderStatus.ACCEPTED,
                OrderStatus.PREPARED,
                OrderStatus.READY_FOR_DELIVERY -> true
                OrderStatus.PAY_HOLD_IN_PROCESS,
                OrderStatus.PAY_HELD,
                OrderStatus.WAIT_FOR_GET,
                OrderStatus.PERFORMER_FOUND,
                OrderStatus.IN_DELIVERY,
                OrderStatus.CLAIM_ACCEPTED,
                OrderStatus.DELIVERED -> false
            }
            // Delivery orders count as active through payment hold, courier search and
            // IN_DELIVERY; the preparation statuses and DELIVERED are not.
            DistributionChannel.DELIVERY -> when (status) {
                OrderStatus.NEW,
                OrderStatus.PAY_HOLD_IN_PROCESS,
                OrderStatus.PAY_HELD,
                OrderStatus.WAIT_FOR_GET,
                OrderStatus.SEND_ERROR,
                OrderStatus.CLAIM_ACCEPTED,
                OrderStatus.PERFORMER_FOUND,
                OrderStatus.SEND_TO_CASHIER,
                OrderStatus.IN_DELIVERY -> true
                OrderStatus.SENDING,
                OrderStatus.SENT,
                OrderStatus.INVOICED,
                OrderStatus.ACCEPTED,
                OrderStatus.PREPARED,
                OrderStatus.READY_FOR_DELIVERY,
                OrderStatus.DELIVERED -> false
            }
        }
    }

}
