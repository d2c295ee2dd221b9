/*
 * Feeds a paged list of finished subscriptions into a RecyclerView and adds one progress row at
 * the end while the load state is anything but null, DONE or LOADING_ALL. Row type depends only on
 * position, since the last position is the progress row only while that extra row exists.
 * setLoadState compares the extra-row flag before and after a change and then inserts, removes or
 * refreshes that one row. Data rows share a single date formatter, and the progress row receives
 * the retry callback and the current state.
 */
package ru.ralnotra.android.feature.subscription.history

import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Locale

import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.common.ui.toPx
import ru.ralnotra.android.feature.subscription.transaction.ProgressViewHolder

class SubscriptionsHistoryAdapter(
    private val retryCallback: () -> Unit,
    private val clickCallback: (FinishedSubscriptionShort) -> Unit
) : PagedListAdapter<FinishedSubscriptionShort, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    private var loadState: PagedListLoadingState? = null
    /**
     * Formats dates as day, short month name and four-digit year in Russian, and one instance is
     * shared by all rows.
     */
    private val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.forLanguageTag("ru-RU"))

    override fun getItemViewType(position: Int): Int {
        // For example, 20 loaded items in a state that shows the extra row give itemCount 21, so
        // position 20 is PROGRESS_ITEM.
        return if (hasExtraRow() && position == itemCount - 1) {
            PROGRESS_ITEM
        } else {
            DATA_ITEM
        }
    }

    private fun hasExtraRow(): Boolean {
        // Null, DONE and LOADING_ALL hide the extra row, and every other state shows it.
        return loadState != null && loadState !is PagedListLoadingState.DONE
            && loadState !is PagedListLoadingState.LOADING_ALL
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DATA_ITEM    -> FinishedSubscriptionViewHolder.create(parent, clickCallback)
            PROGRESS_ITEM -> ProgressViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            DATA_ITEM -> (holder as FinishedSubscriptionViewHolder).bind(getItem(position), dateFormat)
            PROGRESS_ITEM -> {
                (holder as ProgressViewHolder).bindTo(loadState)
                // With no data rows, the progress row sits at position 0 and gets its layout
                // params replaced, with a top margin of 16 converted by toPx.
                if (position == 0) {
                    holder.itemView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = 16.toPx.toInt()
                    }
                }
            }
        }
    }

    fun setLoadState(newLoadState: PagedListLoadingState?) {
        // The old state is kept so that the no-count-change branch below can tell whether a rebind
        // is needed.
        val previousState = loadState
        val hadExtraRow = hasExtraRow()
        loadState = newLoadState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // The extra row's index equals the data count, so with 20 items it is 20.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newLoadState) {
            // The row count stays the same, so only the last row is rebound with the new state,
            // and an equal state triggers nothing.
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        const val DATA_ITEM = 1
        const val PROGRESS_ITEM = 2

        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<FinishedSubscriptionShort>() {

            override fun areContentsTheSame(oldItem: FinishedSubscriptionShort, newItem: FinishedSubscriptionShort): Boolean {
                // Relies on FinishedSubscriptionShort equality to decide whether a row must be
                // rebound.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: FinishedSubscriptionShort, newItem: FinishedSubscriptionShort): Boolean {
                // The same id counts as the same entry even if its other fields changed.
                return oldItem.id == newItem.id
            }
        }
    }
}
