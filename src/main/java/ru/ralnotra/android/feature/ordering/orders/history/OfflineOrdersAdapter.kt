/*
 * Shows a list of offline orders through adapter delegates, with at most one trailing row for a
 * progress spinner or an error with retry, chosen by loadState. The base adapter diffs the list
 * itself asynchronously, while the trailing row is added on top of that count and announced to
 * RecyclerView by the loadState setter. Only one order can be expanded at a time. expandedOrderId
 * is shared by the order delegate's callbacks and minimizeExpandedItem, and each change to it
 * redraws only the rows it affects.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo
import ru.ralnotra.android.common.ui.PayloadableDiffItemCallback
import ru.ralnotra.android.feature.ordering.R

/**
 * This is the value indexOfFirst returns when no item matches, and it is used to skip notifying a
 * row that is not in the current list.
 */
private const val NOT_CONTAIN = -1

/**
 * Adapter for offline orders info
 */
class OfflineOrdersAdapter(
    rateOfflineOrderListener: (orderId: String) -> Unit,
    onRetryClick: () -> Unit
) : AsyncListDifferDelegationAdapter<ListItem>(
    PayloadableDiffItemCallback<ListItem>()
) {
    /**
     * Drives the trailing row: Running shows progress, Failed shows the error row, and null or any
     * other state shows none. The field is set before notifying so that itemCount already reflects
     * the new state.
     */
    internal var loadState: LoadState? = null
        set(value) {
            val oldState = field
            field = value
            // With 5 orders, going from null to Running makes itemCount 6 and inserts position 5.
            // Going from Running back to null makes it 5 and removes position 5, which is why the
            // removal uses itemCount itself. Between two row states, such as Running to Failed,
            // the same last row is changed.
            if (needExtraRow(value) && !needExtraRow(oldState)) {
                notifyItemInserted(itemCount - 1)
            } else if (!needExtraRow(value) && needExtraRow(oldState)) {
                notifyItemRemoved(itemCount)
            } else if (needExtraRow(value) && needExtraRow(oldState)) {
                notifyItemChanged(itemCount - 1)
            }
        }

    /**
     * Id of the currently expanded order
     */
    private var expandedOrderId: String? = null

    //region Delegates
    init {
        // Each delegate is registered under its layout id, which is the same value getItemViewType
        // returns, so the manager picks the holder type by that id.
        delegatesManager.addDelegate(
            R.layout.feature_ordering_history_list_progress,
            object : AdapterDelegate<List<ListItem>>() {
                override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
                    return position == itemCount && loadState == LoadState.Running
                }

                override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    return ProgressViewHolder.create(parent)
                }

                override fun onBindViewHolder(
                    items: List<ListItem>,
                    position: Int,
                    holder: RecyclerView.ViewHolder,
                    payloads: MutableList<Any>
                ) {
                    // Nothing to bind
                }

                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                }
            }
        )
        delegatesManager.addDelegate(
            R.layout.feature_ordering_history_list_error,
            object : AdapterDelegate<List<ListItem>>() {
                override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
                    return position == itemCount && loadState is LoadState.Failed
                }

                override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
                    // The retry callback is captured when the holder is created, so rebinding the
                    // holder does not replace it.
                    return ErrorViewHolder.create(parent) { onRetryClick() }
                }

                // The error row takes its failure from loadState rather than from items, because
                // it has no list item of its own.
                override fun onBindViewHolder(
                    items: List<ListItem>,
                    position: Int,
                    holder: RecyclerView.ViewHolder,
                    payloads: MutableList<Any>
                ) {
                    (holder as ErrorViewHolder).bind((loadState as? LoadState.Failed)?.failure)
                }

                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                }
            }
        )
        // Toggling collapses an order that is already expanded, and otherwise moves the expansion
        // to it. With A expanded, tapping B redraws A and B, and tapping B again redraws only B.
        // Positions are looked up in the current items, and an id no longer present is skipped.
        delegatesManager.addDelegate(
            R.layout.feature_ordering_history_offline_list_item,
            offlineOrdersDelegate(
                rateOfflineOrderListener,
                isOrderExpanded = {
                    expandedOrderId == it
                }, onToggleExpand = { orderId ->
                    val prev = expandedOrderId
                    expandedOrderId = if (expandedOrderId == orderId) {
                        null
                    } else {
                        orderId
                    }
                    val items = items
                    prev?.let { id ->
                        items.indexOfFirst {
                            (it as? OfflineOrderInfo)?.orderId == id
                        }.takeIf { pos ->
                            pos != NOT_CONTAIN
                        }?.also { pos ->
                            notifyItemChanged(pos)
                        }
                    }
                    expandedOrderId?.let { id ->
                        items.indexOfFirst {
                            (it as? OfflineOrderInfo)?.orderId == id
                        }.takeIf { pos ->
                            pos != NOT_CONTAIN
                        }?.also { pos ->
                            notifyItemChanged(pos)
                        }
                    }
                })
        )
    }

    //endregion

    private fun needExtraRow(loadState: LoadState?): Boolean {
        return (loadState == LoadState.Running ||
            loadState is LoadState.Failed)
    }

    /**
     * Adds one to the diffed list size while the trailing row is needed.
     */
    override fun getItemCount() =
        super.getItemCount() + (if (needExtraRow(loadState)) 1 else 0)

    /**
     * The trailing row sits at the index equal to the list size. With 3 orders and a Failed state,
     * position 3 gets the error layout and positions 0 to 2 get the order layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == super.getItemCount() && loadState == LoadState.Running ->
                R.layout.feature_ordering_history_list_progress
            position == super.getItemCount() && loadState is LoadState.Failed ->
                R.layout.feature_ordering_history_list_error
            else ->
                R.layout.feature_ordering_history_offline_list_item
        }
    }

    /**
     * Collapses the expanded order, returning at once if none is expanded, and redraws its row
     * only if that order is still in the current list.
     */
    internal fun minimizeExpandedItem() {
        val expandedId = expandedOrderId ?: return
        expandedOrderId = null
        val pos = items.indexOfFirst {
            (it as? OfflineOrderInfo)?.orderId == expandedId
        }.takeIf { pos ->
            pos != NOT_CONTAIN
        }
        pos?.also { p ->
            notifyItemChanged(p)
        }
    }
}
