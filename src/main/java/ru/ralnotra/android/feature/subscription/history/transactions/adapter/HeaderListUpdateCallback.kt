/*
 * Passes a paged list's change events on to a RecyclerView adapter. Every position is shifted by
 * headerCount, so the rows land after the leading header rows. For example, with one header an
 * insert at list index 0 becomes adapter position 1.
 */
package ru.ralnotra.android.feature.subscription.history.transactions.adapter

import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

class HeaderListUpdateCallback(
    private val adapter: RecyclerView.Adapter<*>,
    private val headerCount: Int
) : ListUpdateCallback {

    override fun onInserted(position: Int, count: Int) {
        adapter.notifyItemRangeInserted(position + headerCount, count)
    }

    override fun onRemoved(position: Int, count: Int) {
        adapter.notifyItemRangeRemoved(position + headerCount, count)
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Both ends of a move are shifted; with one header, a move from 0 to 2 becomes 1 to 3.
        adapter.notifyItemMoved(fromPosition + headerCount, toPosition + headerCount)
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position + headerCount, count, payload)
    }
}
