/*
 * Tracks which rows of the orders RecyclerView are fully on screen. For a row holding a nested
 * list, it calls markVisible on the ItemDecorationWrapper stored as that list's tag when the row
 * becomes fully visible. A completely_visible tag on each row view records this, so markVisible is
 * not repeated until the tag is reset to false once the row leaves full view. Any non-idle scroll
 * state also moves focus to ordersList and hides the keyboard.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

class VisibilityScrollListener(
    private val binding: OfflineOrdersBinding,
    private val fragment: OfferSectionsFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Scratch rects reused across onScrolled calls. Their contents are overwritten before each
     * use.
     */
    private val visibleRect = Rect()
    private val itemRect = Rect()
    private val parentRect = Rect()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Dragging or settling moves focus to ordersList and hides the keyboard. Returning to idle
        // does nothing.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            binding.ordersList.requestFocus()
            fragment.activity?.hideKeyboard()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // For layout managers that are not a LinearLayoutManager, the listener returns without
        // doing anything.
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstCompletelyVisibleItem = manager.findFirstCompletelyVisibleItemPosition()
        val lastCompletelyVisibleItem = manager.findLastCompletelyVisibleItemPosition()
        // If no item is fully visible, both ends are RecyclerView.NO_POSITION, so the range holds
        // only that value.
        val completelyVisibleRange = firstCompletelyVisibleItem..lastCompletelyVisibleItem

        // Only children currently attached to the layout manager are checked.
        for (i in 0 until manager.childCount) {
            val child: View? = manager.getChildAt(i)
            if (child != null) {
                val itemPosition = recyclerView.getChildAdapterPosition(child)

                if (itemPosition <= completelyVisibleRange.last && itemPosition >= completelyVisibleRange.first) {
                    // The tag is set only when the row holds a NestedListBinding whose list
                    // carries an ItemDecorationWrapper. After that, it stops markVisible from
                    // repeating while the row stays fully visible.
                    if (child.getTag(R.id.completely_visible) != true) {
                        ((recyclerView.findContainingViewHolder(child) as? ViewHolder)
                            ?.binding
                            ?.let { it as? NestedListBinding }
                            ?.list
                            ?.let { list ->
                                (list.tag as? ItemDecorationWrapper)?.let {
                                    child.setTag(R.id.completely_visible, true)
                                    it.markVisible(list)
                                }
                            })
                    }
                } else if (itemPosition != RecyclerView.NO_POSITION && (itemPosition == manager.findFirstVisibleItemPosition() || itemPosition == manager.findLastVisibleItemPosition())) {
                    ((recyclerView.findContainingViewHolder(child) as? ViewHolder)
                        ?.binding
                        ?.let { it as? NestedListBinding }
                        ?.list
                        ?.let { list ->
                            (list.tag as? ItemDecorationWrapper)?.let { itemDecoration ->
                                recyclerView.getDrawingRect(visibleRect)
                                // A first or last visible row that is only partly on screen still
                                // counts if its whole nested list lies inside the RecyclerView's
                                // drawing rect.
                                child.getHitRect(itemRect)
                                list.getHitRect(parentRect)
                                // Shift the nested list's bounds by the item's offset to compare in parent coordinates
                                parentRect.set(
                                    parentRect.left + itemRect.left,
                                    parentRect.top + itemRect.top,
                                    parentRect.right + itemRect.left,
                                    parentRect.bottom + itemRect.top
                                )
                                // Example: a row hit rect with top 300 and a list hit rect with
                                // top 40 give a list top of 340, which is then tested against the
                                // drawing rect.
                                if (visibleRect.contains(parentRect)) {
                                    if (child.getTag(R.id.completely_visible) != true) {
                                        child.setTag(R.id.completely_visible, true)
                                        itemDecoration.markVisible(list)
                                    }
                                } else {
                                    // A nested list cut off by the viewport clears the flag, so it
                                    // is reported again once fully shown.
                                    child.setTag(R.id.completely_visible, false)
                                }
                            }
                        })
                } else {
                    // Rows outside the fully visible range that are neither the first nor last
                    // visible row, including those with NO_POSITION, are reset.
                    child.setTag(R.id.completely_visible, false)
                }
            }
        }
    }
}
