/*
 * Displays paged loyalty transactions in a RecyclerView. While a load state is set and is not
 * Succeed, it appends one footer row that shows that state and offers the retry callback. The
 * footer always sits at index super.getItemCount(), just after the paged items. setLoadState sends
 * the insert, remove or change notification for that row.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.loyalty.LoyaltyTransaction
import ru.ralnotra.android.feature.loyalty.R

class TransactionsPagedAdapter(
    private val retryCallback: () -> Unit
) : PagedListAdapter<LoyaltyTransaction, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    private var loadState: LoadState? = null

    /**
     * Both null (no state reported yet) and Succeed hide the footer.
     */
    private fun hasExtraRow() = loadState != null && loadState != LoadState.Succeed

    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Layout resource ids double as view type ids, and only the index right after the last
        // paged item is the footer.
        return when (position == super.getItemCount() && hasExtraRow()) {
            true -> R.layout.feature_loyalty_item_load_state
            else -> R.layout.feature_loyalty_item_transaction
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.feature_loyalty_item_transaction -> TransactionViewHolder.create(parent)
            R.layout.feature_loyalty_item_load_state -> LoadStateItemViewHolder.create(
                parent,
                retryCallback
            )
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.feature_loyalty_item_transaction -> (holder as TransactionViewHolder).bind(
                getItem(
                    position
                )
            )
            R.layout.feature_loyalty_item_load_state -> (holder as LoadStateItemViewHolder).bindTo(
                loadState
            )
        }
    }

    /**
     * Compares footer visibility before and after the change so RecyclerView gets one precise
     * notification. With 20 items, null to any non-Succeed state inserts at 20, and a non-Succeed
     * state to Succeed removes at 20. One non-Succeed state to a different one changes row 20.
     */
    fun setLoadState(loadState: LoadState?) {
        val prevState = this.loadState
        val hadExtraRow = hasExtraRow()
        this.loadState = loadState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && prevState != loadState) {
            // While the footer is shown, itemCount - 1 equals super.getItemCount(), the footer
            // index.
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        /**
         * Rows count as the same transaction when their ids match, and are rebound only when
         * equals reports a difference.
         */
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<LoyaltyTransaction>() {
            override fun areItemsTheSame(
                oldItem: LoyaltyTransaction,
                newItem: LoyaltyTransaction
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: LoyaltyTransaction,
                newItem: LoyaltyTransaction
            ): Boolean = oldItem == newItem
        }
    }
}
