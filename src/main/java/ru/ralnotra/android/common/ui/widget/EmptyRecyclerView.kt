/*
 * A RecyclerView that swaps visibility with a separate empty view according to its adapter's item
 * count. The swap is re-evaluated when an adapter is set, when an empty view is attached, and when
 * an observer on the current adapter reports changes, insertions or removals. Without an empty
 * view, its own visibility is left alone.
 */
package ru.ralnotra.android.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    /**
     * Only calls that can change the item count are overridden, and each one simply re-runs the
     * visibility check.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            checkAdapterIsEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkAdapterIsEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkAdapterIsEmpty()
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer is detached from the outgoing adapter so that the old adapter's changes no
        // longer toggle visibility here.
        getAdapter()?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        checkAdapterIsEmpty()
    }

    fun setEmptyView(view: View) {
        if (emptyView != view) {
            // The replaced empty view is hidden so that it does not stay on screen next to the new
            // one.
            emptyView?.visibility = View.GONE
            emptyView = view
            checkAdapterIsEmpty()
        }
    }

    // Shows the empty view instead of the list while the adapter has no items
    private fun checkAdapterIsEmpty() {
        emptyView?.let {
            // A missing adapter counts as empty, so after setAdapter(null) the empty view shows
            // and the list hides.
            val isEmpty = (adapter?.itemCount ?: 0) == 0
            it.visibility = if (isEmpty) View.VISIBLE else View.GONE
            visibility = if (isEmpty) View.GONE else View.VISIBLE
        }
    }
}
