/*
 * Wraps another RecyclerView adapter so that header views come before its items and footer views
 * come after them, all in one position space. Positions split into headers [0, h), wrapped items
 * [h, h+n) and footers after that. Calls going inward subtract the header count, and the observer
 * adds it back when the wrapped adapter reports changes. Headers and footers share one view type
 * and are shown by moving the stored View into a FrameLayout holder. Wrapped items are created,
 * bound and recycled by the wrapped adapter itself. A wrapped view type equal to the header/footer
 * type is renamed on the way out and mapped back on the way in.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.apegroup.mcdonaldsrussia.R

/**
 *  Wrapper для RecyclerView.Adapter с возможностью добавления хэдеров и футеров
 *  Item в RecyclerView в нашем случае представлен или заголовком, или основным Item'ом, или футером
 */
class HeaderFooterAdapter(
    private val wrappedAdapter: Adapter<ViewHolder>
) : Adapter<ViewHolder>() {

    /**
     * Ids for headers that have no R.id.item_id tag count down from Long.MAX_VALUE, so the first
     * such header gets MAX_VALUE and the next gets MAX_VALUE - 1.
     */
    private var nextItemId = Long.MAX_VALUE
    private val headerViews = arrayListOf<View>()
    private val footerViews = arrayListOf<View>()
    /**
     * Forwards change events from the wrapped adapter, shifting each position by the current
     * header count; with 2 headers, an insert at wrapped position 0 is announced at outer position
     * 2.
     */
    private val observer: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(headerViews.size + positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            notifyItemRangeChanged(headerViews.size + positionStart, itemCount, payload)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(headerViews.size + positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(headerViews.size + positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            val offset = headerViews.size
            notifyItemMoved(offset + fromPosition, offset + toPosition)
        }
    }

    /**
     * Registering here lets every later change in the wrapped adapter reach the outer
     * RecyclerView. Copying the stable-id setting is allowed at this point because no observer is
     * attached to this wrapper yet, and setHasStableIds throws once one is.
     */
    init {
        wrappedAdapter.registerAdapterDataObserver(observer)
        setHasStableIds(wrappedAdapter.hasStableIds())
    }

    /**
     * For example, 2 headers, 5 items and 1 footer give 8 rows, with the footer at position 7.
     */
    override fun getItemCount() = headerViews.size + wrappedAdapter.itemCount + footerViews.size

    /**
     * Header and footer ids come from the R.id.item_id tag, which may be a Number or a numeric
     * string: the tag "42" gives 42, while "abc" or no tag gives NO_ID. Wrapped rows return the
     * wrapped adapter's id directly and skip this conversion.
     */
    override fun getItemId(position: Int): Long {
        val itemId = when {
            position < headerViews.size -> headerViews[position].getTag(R.id.item_id)
            position - headerViews.size < wrappedAdapter.itemCount -> return wrappedAdapter.getItemId(position - headerViews.size)
            else -> footerViews[position - headerViews.size - wrappedAdapter.itemCount].getTag(R.id.item_id)
        }
        return when (itemId) {
            is Number -> itemId.toLong()
            is CharSequence -> itemId.toString().toLongOrNull() ?: RecyclerView.NO_ID
            else -> RecyclerView.NO_ID
        }
    }

    /**
     * Any position outside the wrapped range is a header or footer and gets the shared
     * header_footer_item_view_type.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < headerViews.size || position - headerViews.size >= wrappedAdapter.itemCount) {
            return R.id.header_footer_item_view_type
        }
        val vt = wrappedAdapter.getItemViewType(position - headerViews.size)
        // If the wrapped adapter uses that same id, it is renamed to
        // header_footer_item_wrapped_view_type so that onCreateViewHolder can tell the two apart.
        return when (vt) {
            R.id.header_footer_item_view_type -> R.id.header_footer_item_wrapped_view_type
            else -> vt
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when {
            // The holder's class, not the position, decides between the two binding paths.
            holder is HeaderFooterAdapter.HeaderFooterViewHolder -> {
                // Вставка заголовка иди футера
                val view = when {
                    position < headerViews.size -> headerViews[position]
                    else -> {
                        // Footer index, for example: 2 headers, 5 items and position 8 give footer
                        // 1.
                        val footerPosition = (position - headerViews.size) - wrappedAdapter.itemCount
                        footerViews[footerPosition]
                    }
                }
                (view.parent as? ViewGroup)?.removeView(view)
                val frameLayout = holder.itemView as FrameLayout
                // A View can have only one parent, so the preceding removeView detaches it from
                // any holder that showed it before. The reused FrameLayout is then emptied so it
                // holds only this header or footer.
                frameLayout.removeAllViews()
                frameLayout.addView(view)
            }
            else -> {
                // Вставка элемента списка
                val wrappedPosition = position - headerViews.size
                // The position is shifted back into the wrapped adapter's own range.
                wrappedAdapter.onBindViewHolder(holder, wrappedPosition)
            }
        }
    }

    /**
     * Headers and footers ignore payloads and are fully rebound. Wrapped rows receive the payloads
     * at their shifted position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        when {
            holder is HeaderFooterAdapter.HeaderFooterViewHolder -> {
                onBindViewHolder(holder, position)
            }
            else -> {
                val wrappedPosition = position - headerViews.size
                wrappedAdapter.onBindViewHolder(holder, wrappedPosition, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            R.id.header_footer_item_view_type -> {
                val view = FrameLayout(parent.context)
                // The FrameLayout fills the cross axis of a LinearLayoutManager: full width in
                // vertical lists and full height in horizontal ones. With any other layout
                // manager, or none, it wraps content in both directions.
                val linearLayoutManager = (parent as? RecyclerView)?.layoutManager as? LinearLayoutManager
                val layoutParams =
                    if (linearLayoutManager != null) {
                        if (linearLayoutManager.orientation == RecyclerView.VERTICAL) {
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        } else {
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        }
                    } else {
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                view.layoutParams = layoutParams
                HeaderFooterViewHolder(view)
            }
            else -> {
                wrappedAdapter.onCreateViewHolder(
                    parent,
                    when (viewType) {
                        // Undoes the renaming done in getItemViewType, so the wrapped adapter
                        // receives its own view type id.
                        R.id.header_footer_item_wrapped_view_type -> R.id.header_footer_item_view_type
                        else -> viewType
                    }
                )
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
        return when (holder) {
            is HeaderFooterAdapter.HeaderFooterViewHolder -> false
            else -> wrappedAdapter.onFailedToRecycleView(holder)
        }
    }

    /**
     * The window attach/detach and recycle callbacks reach the wrapped adapter only for its own
     * holders; header and footer holders take no action here.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        when (holder) {
            is HeaderFooterAdapter.HeaderFooterViewHolder -> {
            }
            else -> wrappedAdapter.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        when (holder) {
            is HeaderFooterAdapter.HeaderFooterViewHolder -> {
            }
            else -> wrappedAdapter.onViewDetachedFromWindow(holder)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        when (holder) {

            is HeaderFooterViewHolder -> {
            }
            else -> wrappedAdapter.onViewRecycled(holder)
        }
    }

    /**
     *  Добавление заголовка
     */
    fun addHeader(view: View, position: Int) {
        // A header that is already present is not added twice; it is only announced as changed at
        // its current index.
        val currentPosition = headerViews.indexOf(view)
        if (currentPosition == -1) {
            val updatedPosition = when {
                // A negative or out-of-range position appends the header, so position -1 with 3
                // headers inserts at index 3.
                position < 0 || position > headerViews.size -> headerViews.size
                else -> position
            }
            // An id is needed only when stable ids are on. An existing tag is kept; otherwise the
            // next countdown id is stored and nextItemId moves down by one.
            if (hasStableIds() && view.getTag(R.id.item_id) == null) {
                view.setTag(R.id.item_id, nextItemId--)
            }
            headerViews.add(updatedPosition, view)
            notifyItemRangeInserted(updatedPosition, 1)
        } else {
            notifyItemRangeChanged(currentPosition, 1)
        }
    }

    /**
     *  Удаление заголовка
     */
    fun removeHeader(view: View) {
        if (headerViews.contains(view)) {
            // Headers come first, so a header's list index equals its adapter position. That index
            // is read before removal so the notification names the row the header occupied.
            // Unknown views are ignored.
            val currentPosition = headerViews.indexOf(view)
            headerViews.remove(view)
            notifyItemRangeRemoved(currentPosition, 1)
        }
    }

    /**
     * Holder whose itemView is the FrameLayout built in onCreateViewHolder. Binding and the
     * lifecycle callbacks use this class to tell header and footer rows from wrapped ones.
     */
    class HeaderFooterViewHolder(view: View) : ViewHolder(view) {
        companion object {
            const val viewType = 0
        }
    }
}
