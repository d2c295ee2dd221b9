/*
 * Shows a finished subscription's transactions as one list: a fixed header row, then the paged
 * transactions, then an optional trailing progress row. Pages come in through submitList to an
 * AsyncPagedListDiffer, whose updates go through HeaderListUpdateCallback so they land after the
 * header. Load states come in through setLoadState, which decides whether the trailing row exists
 * and announces its insertion, removal or change. Adapter positions map to differ indexes by
 * subtracting one.
 */
package ru.ralnotra.android.feature.subscription.history.transactions.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.common.ui.toPx
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.feature.subscription.transaction.ProgressViewHolder
import ru.ralnotra.android.feature.subscription.transaction.TransactionViewHolder

class FinishedSubscriptionTransactionsAdapter(
    private val headerData: FinishedSubscriptionShort,
    private val retryCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view type codes only need to differ from each other; onCreateViewHolder throws on any
     * other value.
     */
    companion object {
        const val HEADER_ITEM = 3
        const val DATA_ITEM = 1
        const val PROGRESS_ITEM = 2

        /**
         * Rows are the same transaction when their ids match; equals then decides whether the row
         * must be rebound.
         */
        val ITEM_CALLBACK =
            object : DiffUtil.ItemCallback<SubscriptionTransactionsHistoryItemDto>() {

                override fun areItemsTheSame(
                    oldItem: SubscriptionTransactionsHistoryItemDto,
                    newItem: SubscriptionTransactionsHistoryItemDto
                ): Boolean = (oldItem.id == newItem.id)

                override fun areContentsTheSame(
                    oldItem: SubscriptionTransactionsHistoryItemDto,
                    newItem: SubscriptionTransactionsHistoryItemDto
                ): Boolean = oldItem == newItem
            }
    }

    /**
     * Null until setLoadState is first called, and null means no trailing row.
     */
    private var loadState: PagedListLoadingState? = null

    // The header occupies position 0, so list updates are shifted by one
    private val differ = AsyncPagedListDiffer(
        HeaderListUpdateCallback(this, 1),
        AsyncDifferConfig.Builder(ITEM_CALLBACK).build()
    )

    /**
     * One instance is shared by every transaction row this adapter binds. It prints day,
     * abbreviated month and time with Russian month names.
     */
    private val dateFormat = SimpleDateFormat("dd MMM HH:mm", Locale.forLanguageTag("ru-RU"))

    /**
     * True for any non-null state other than DONE and LOADING_ALL, such as ERROR, and only then is
     * a trailing row counted.
     */
    private fun hasExtraRow(): Boolean = with(loadState) {
        this != null && this !is PagedListLoadingState.DONE && this !is PagedListLoadingState.LOADING_ALL
    }

    /**
     * With 20 loaded items and a trailing row, itemCount is 22: position 0 is the header, 21 is
     * the progress row, and 1 to 20 are data rows at differ indexes 0 to 19.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> HEADER_ITEM
        hasExtraRow() && position == itemCount - 1 -> PROGRESS_ITEM
        else -> DATA_ITEM
    }

    override fun getItemCount(): Int {
        // The header is always counted, so an empty list still has one row.
        return differ.itemCount + 1 + if (hasExtraRow()) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_ITEM -> HeaderViewHolder.create(parent)
            DATA_ITEM -> TransactionViewHolder.create(parent)
            PROGRESS_ITEM -> ProgressViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            HEADER_ITEM -> {
                (holder as HeaderViewHolder).bind(headerData)
                // Replaces the header's layout params with full width, wrapped height and a top
                // margin of 16 passed through toPx.
                if (position == 0) {
                    holder.itemView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = 16.toPx.toInt() }
                }
            }
            // Data rows read differ index position - 1 and share the adapter's dateFormat.
            DATA_ITEM -> {
                (holder as TransactionViewHolder).bind(differ.getItem(position - 1), dateFormat)
                if (position == 0) {
                    holder.itemView.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = 16.toPx.toInt() }
                }
            }
            PROGRESS_ITEM -> {
                (holder as ProgressViewHolder).bindTo(loadState)
                if (position == 0) {
                    holder.itemView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = 16.toPx.toInt() }
                }
            }
        }
    }

    /**
     * The differ compares the new list with the previous one off the main thread and reports the
     * changes through HeaderListUpdateCallback.
     */
    fun submitList(list: PagedList<SubscriptionTransactionsHistoryItemDto>) {
        differ.submitList(list)
    }

    /**
     * Compares whether the trailing row is shown before and after the new state. With 5 items,
     * going from no state to ERROR inserts position 6 (5 items plus the header), and going back to
     * DONE removes position 6. Moving between two different states that both show the row only
     * rebinds that row.
     */
    fun setLoadState(newLoadState: PagedListLoadingState?) {
        // The old state is kept so a change between two states that both show the row can still be
        // detected.
        val previousState = loadState
        val hadExtraRow = hasExtraRow()
        loadState = newLoadState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // differ.itemCount + 1 is the slot right after the last data row, where the
                // trailing row sits.
                notifyItemRemoved(differ.itemCount + 1)
            } else {
                notifyItemInserted(differ.itemCount + 1)
            }
        } else if (hasExtraRow && previousState != newLoadState) {
            notifyItemChanged(itemCount - 1)
        }
    }
}
