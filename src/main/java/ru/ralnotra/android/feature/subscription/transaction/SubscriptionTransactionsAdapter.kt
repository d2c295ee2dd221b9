/*
 * Adapts a paged list of subscription transaction history items to a RecyclerView and appends one
 * footer row driven by the paging load state. setLoadState stores the state and notifies the exact
 * footer insertion, removal or change. The other overrides use the same hasExtraRow check, so the
 * footer always sits at the last position.
 */
package ru.ralnotra.android.feature.subscription.transaction

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto

class SubscriptionTransactionsAdapter(
    private val retryCallback: () -> Unit
) : PagedListAdapter<SubscriptionTransactionsHistoryItemDto, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    private var loadState: PagedListLoadingState? = null
    /**
     * One formatter per adapter is shared by every data row bind, giving day, short month and
     * 24-hour time in Russian.
     */
    private val dateFormat = SimpleDateFormat("dd MMM HH:mm", Locale.forLanguageTag("ru-RU"))

    override fun getItemViewType(position: Int): Int {
        // With 20 data items and a footer, itemCount is 21 and only position 20 is the progress
        // row.
        return if (hasExtraRow() && position == itemCount - 1) PROGRESS_ITEM else DATA_ITEM
    }

    // A trailing progress/error row is shown while paging is neither done nor loading everything
    private fun hasExtraRow(): Boolean {
        // A null state, as before any state is set, also means no extra row.
        val state = loadState
        return state != null &&
                state !is PagedListLoadingState.DONE &&
                state !is PagedListLoadingState.LOADING_ALL
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DATA_ITEM -> TransactionViewHolder.create(parent)
            PROGRESS_ITEM -> ProgressViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            DATA_ITEM -> (holder as TransactionViewHolder).bind(getItem(position), dateFormat)
            PROGRESS_ITEM -> (holder as ProgressViewHolder).bindTo(loadState)
        }
    }

    fun setLoadState(loadState: PagedListLoadingState?) {
        val previousState = this.loadState
        // The row check is taken before and after the assignment, so the notification matches the
        // real transition.
        val hadExtraRow = hasExtraRow()
        this.loadState = loadState
        val hasExtraRow = hasExtraRow()
        // super.getItemCount() is the data count, which is the footer's index: with 20 items, null
        // to ERROR inserts at 20, and LOADING_NEXT_PAGE to DONE removes position 20.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != loadState) {
            // The footer stays but its state changed, for example from LOADING_NEXT_PAGE to ERROR,
            // so it is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        const val DATA_ITEM = 1
        const val PROGRESS_ITEM = 2

        val ITEM_CALLBACK =
            object : DiffUtil.ItemCallback<SubscriptionTransactionsHistoryItemDto>() {
                override fun areItemsTheSame(
                    oldItem: SubscriptionTransactionsHistoryItemDto,
                    newItem: SubscriptionTransactionsHistoryItemDto
                ): Boolean {
                    // Rows match by id, and whole-item equality then decides whether a matched row
                    // needs rebinding.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: SubscriptionTransactionsHistoryItemDto,
                    newItem: SubscriptionTransactionsHistoryItemDto
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
