/*
 * Shows a wrapped RecyclerView adapter's items between a list of header views and a list of footer
 * views, so every wrapped position is shifted by the number of headers. Change events from the
 * wrapped adapter reach the RecyclerView through an observer that adds that same shift. Each
 * header or footer is shown inside a FrameLayout holder that uses one reserved view type, and any
 * wrapped view type equal to that id is swapped for a second id and back. With stable ids, header
 * and footer ids are read from a view tag, and missing tags are filled with values counting down
 * from Long.MAX_VALUE.
 */
package ru.ralnotra.android.common.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.ui.R

/**
 * Adds headers and footers to adapters.
 */
open class HeaderFooterAdapter(
    /**
     * Wrapped adapter.
     */
    final override val wrappedAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterWrapper {

    /**
     * Headers take positions 0 until headers.size in list order, and footers follow the last
     * wrapped item.
     */
    private val headers = mutableListOf<View>()
    private val footers = mutableListOf<View>()

    /**
     * Turns wrapped positions into positions in this adapter by adding headers.size. For example,
     * with 2 headers, an insert at wrapped position 0 is reported as an insert at 2.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart + headers.size, itemCount)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart + headers.size, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart + headers.size, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            notifyItemRangeChanged(positionStart + headers.size, itemCount, payload)
        }

        // Only a single-item move maps onto notifyItemMoved; any larger move is reported as a full
        // data change.
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            if (itemCount == 1) {
                notifyItemMoved(fromPosition + headers.size, toPosition + headers.size)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Registering here makes wrapped changes propagate from construction on. super is used so the
     * override below, which re-registers the observer, is not run.
     */
    init {
        wrappedAdapter.registerAdapterDataObserver(observer)
        super.setHasStableIds(wrappedAdapter.hasStableIds())
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The reserved type always means a header or footer frame. Other types go back through
        // wrappedViewTypeToViewType, so a wrapped type remapped in getItemViewType reaches the
        // wrapped adapter unchanged.
        return if (viewType == R.id.header_footer_item_view_type) {
            HeaderFooterViewHolder.create(parent)
        } else {
            wrappedAdapter.onCreateViewHolder(parent, wrappedViewTypeToViewType(viewType))
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adjustedPosition = position - headers.size
        if (holder is HeaderFooterViewHolder) {
            // Example: with 2 headers and 5 wrapped items, position 8 gives an adjusted position
            // of 6 and so footers[1]. A View can have only one parent, so it is taken out of any
            // frame it last sat in before being added to this holder.
            val itemView = if (position < headers.size) headers[position] else footers[adjustedPosition - wrappedAdapter.itemCount]
            (itemView.parent as? ViewGroup)?.removeView(itemView)
            holder.replaceContent(itemView)
            // Lets subclasses react each time a frame receives its header or footer view.
            onReplaceHeaderFooter(holder)
        } else {
            wrappedAdapter.onBindViewHolder(holder, adjustedPosition)
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is HeaderFooterViewHolder) {
            // The base implementation forwards to the two-argument onBindViewHolder, so a payload
            // rebind of a header or footer still swaps in its view.
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val adjustedPosition = position - headers.size
            wrappedAdapter.onBindViewHolder(holder, adjustedPosition, payloads)
        }
    }

    final override fun getItemViewType(position: Int): Int {
        val adjustedPosition = position - headers.size
        val wrappedItemCount = wrappedAdapter.itemCount
        // Positions at or beyond headers.size plus the wrapped count are footers.
        if (position < headers.size || adjustedPosition >= wrappedItemCount) {
            return R.id.header_footer_item_view_type
        }
        // A wrapped type that happens to equal the reserved id is returned as the second id, so it
        // is never taken for a header or footer.
        return viewTypeToWrappedViewType(wrappedAdapter.getItemViewType(adjustedPosition))
    }

    final override fun getItemCount(): Int {
        return headers.size + wrappedAdapter.itemCount + footers.size
    }

    final override fun getItemId(position: Int): Long {
        val wrappedItemCount = wrappedAdapter.itemCount
        // Header and footer ids come from the R.id.item_id tag. A Number is converted, a numeric
        // CharSequence is parsed, and anything else, including no tag, gives -1.
        val tag = when {
            position < headers.size -> headers[position].getTag(R.id.item_id)
            position - headers.size >= wrappedItemCount -> footers[position - headers.size - wrappedItemCount].getTag(R.id.item_id)
            else -> return wrappedAdapter.getItemId(position - headers.size)
        }
        return when (tag) {
            is Number -> tag.toLong()
            is CharSequence -> tag.toString().toLongOrNull() ?: -1
            else -> -1
        }
    }

    final override fun setHasStableIds(stableIds: Boolean) {
        super.setHasStableIds(stableIds)
        // RecyclerView.Adapter refuses to change stable-id mode while observers are registered, so
        // the observer is removed from the wrapped adapter around that call.
        wrappedAdapter.unregisterAdapterDataObserver(observer)
        wrappedAdapter.setHasStableIds(stableIds)
        wrappedAdapter.registerAdapterDataObserver(observer)
    }

    final override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    final override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    final override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Holder callbacks for frames go to the base implementation, and all other holders go to
        // the wrapped adapter that created them.
        if (holder is HeaderFooterViewHolder) {
            super.onViewRecycled(holder)
        } else {
            wrappedAdapter.onViewRecycled(holder)
        }
    }

    final override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return if (holder is HeaderFooterViewHolder) {
            super.onFailedToRecycleView(holder)
        } else {
            wrappedAdapter.onFailedToRecycleView(holder)
        }
    }

    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is HeaderFooterViewHolder) {
            super.onViewAttachedToWindow(holder)
        } else {
            wrappedAdapter.onViewAttachedToWindow(holder)
        }
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is HeaderFooterViewHolder) {
            super.onViewDetachedFromWindow(holder)
        } else {
            wrappedAdapter.onViewDetachedFromWindow(holder)
        }
    }

    /**
     * Reverses viewTypeToWrappedViewType, so the two ids swap and all other types pass through.
     */
    final override fun wrappedViewTypeToViewType(viewType: Int): Int {
        return if (viewType == R.id.header_footer_item_wrapped_view_type) R.id.header_footer_item_view_type else viewType
    }

    final override fun viewTypeToWrappedViewType(viewType: Int): Int {
        return if (viewType == R.id.header_footer_item_view_type) R.id.header_footer_item_wrapped_view_type else viewType
    }

    /**
     * Only the reserved header/footer type counts as not wrapped.
     */
    final override fun isWrappedViewType(viewType: Int): Boolean {
        return viewType != R.id.header_footer_item_view_type
    }

    /**
     * Adds [header] to adapter laying out at specified [index].
     */
    @JvmOverloads
    fun addHeaderView(header: View, index: Int = -1) {
        // Adding a view that is already a header does not add it again; its row is only refreshed.
        val existingHeaderIndex = headers.indexOf(header)
        if (existingHeaderIndex == -1) {
            // Any index outside 0..headers.size, including the default -1, appends to the end.
            val validIndex = when (index) {
                in 0..headers.size -> index
                else -> headers.size
            }
            // An id tag is only set when stable ids are on, and an existing tag is kept.
            if (hasStableIds() && header.getTag(R.id.item_id) == null) {
                header.setTag(R.id.item_id, generateItemId())
            }
            headers.add(validIndex, header)
            notifyItemInserted(validIndex)
        } else {
            notifyItemChanged(existingHeaderIndex)
        }
    }

    /**
     * Returns `true` if specified [header] is added to adapter.
     */
    fun hasHeaderView(header: View): Boolean {
        return headers.indexOf(header) >= 0
    }

    /**
     * Removes specified [header] from adapter.
     */
    fun removeHeaderView(header: View) {
        if (headers.contains(header)) {
            // Headers come first, so a header's list index is also its adapter position.
            val position = headers.indexOf(header)
            headers.remove(header)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes header at specified [index] from adapter.
     */
    fun removeHeaderView(index: Int) {
        if (index in headers.indices) {
            val header = headers[index]
            headers.remove(header)
            notifyItemRemoved(index)
        }
    }

    /**
     * Adds [footer] to adapter laying out at specified [index].
     */
    @JvmOverloads
    fun addFooterView(footer: View, index: Int = -1) {
        // Taken before the insert, this is the position of the first footer. Example: with 1
        // header, 3 wrapped items and 2 footers, itemCount is 6 and footerPosition is 4, so
        // inserting at index 1 notifies position 5.
        val footerPosition = itemCount - footers.size
        val existingFooterIndex = footers.indexOf(footer)
        if (existingFooterIndex == -1) {
            val validIndex = when (index) {
                in 0..footers.size -> index
                else -> footers.size
            }
            if (hasStableIds() && footer.getTag(R.id.item_id) == null) {
                footer.setTag(R.id.item_id, generateItemId())
            }
            footers.add(validIndex, footer)
            notifyItemInserted(footerPosition + validIndex)
        } else {
            notifyItemChanged(footerPosition + existingFooterIndex)
        }
    }

    /**
     * Returns `true` if specified [footer] is added to adapter.
     */
    fun hasFooterView(footer: View): Boolean {
        return footers.indexOf(footer) >= 0
    }

    /**
     * Removes specified [footer] from adapter.
     */
    fun removeFooterView(footer: View) {
        if (footers.contains(footer)) {
            // Computed before removal, while itemCount still includes this footer.
            val position = itemCount - footers.size + footers.indexOf(footer)
            footers.remove(footer)
            notifyItemRemoved(position)
        }
    }

    /**
     * Removes footer at specified [index] from adapter.
     */
    fun removeFooterView(index: Int) {
        if (index in footers.indices) {
            val footer = footers[index]
            footers.remove(footer)
            // Both itemCount and footers.size have already dropped by one, so their difference is
            // still headers plus wrapped items and the sum is the removed footer's old position.
            notifyItemRemoved(itemCount - footers.size + index)
        }
    }

    /**
     * Get position considering header views.
     */
    fun getAdjustedPosition(position: Int): Int {
        // Gives a negative value for headers and a value of at least the wrapped count for
        // footers.
        return position - headers.size
    }

    /**
     * Returns number of headers.
     */
    val headersCount: Int
        get() = headers.size

    /**
     * Returns number of footers.
     */
    val footersCount: Int
        get() = footers.size

    /**
     * Returns `true` if item at specified [position] is header or footer.
     */
    fun isHeaderOrFooterItem(position: Int): Boolean {
        // Any position not inside the wrapped range counts, including positions past the last
        // item.
        return getItemViewType(position) == R.id.header_footer_item_view_type
    }

    /**
     * Generates item id.
     */
    protected fun generateItemId(): Long {
        // Each call returns a new value one below the last, shared by headers and footers of this
        // adapter.
        return nextItemId--
    }

    /**
     * Called when header or footer has been replaced.
     */
    protected open fun onReplaceHeaderFooter(holder: HeaderFooterViewHolder) {
        // No implementation
    }

    /**
     * View holder that constructs layout suitable for displaying header or footer.
     */
    class HeaderFooterViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView) {

        /**
         * The frame holds at most one child, so the old content is dropped before the new view is
         * added.
         */
        fun replaceContent(view: View?) {
            (itemView as FrameLayout).apply {
                removeAllViews()
                addView(view)
            }
        }

        /**
         * Null when the frame has no child.
         */
        val content: View?
            get() = (itemView as FrameLayout).getChildAt(0)

        companion object {

            fun create(parent: ViewGroup): HeaderFooterViewHolder {
                val frame = FrameLayout(parent.context)
                setLayoutParams(parent, frame)

                return HeaderFooterViewHolder(frame)
            }

            // For a LinearLayoutManager, including GridLayoutManager which extends it, the frame
            // fills the cross axis: full width when vertical, full height when horizontal. Any
            // other parent or layout manager gets wrap_content in both directions.
            private fun setLayoutParams(parent: ViewGroup, frame: FrameLayout) {
                val params: ViewGroup.LayoutParams
                val recyclerView = parent as? RecyclerView
                val linearLayoutManager = recyclerView?.layoutManager as? LinearLayoutManager
                if (linearLayoutManager != null) {
                    params = if (linearLayoutManager.orientation == RecyclerView.VERTICAL) {
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    } else {
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    }
                } else {
                    params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                frame.layoutParams = params
            }
        }
    }

    /**
     * Counter behind generateItemId, starting from the largest Long.
     */
    private var nextItemId = Long.MAX_VALUE
}
