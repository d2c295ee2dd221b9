/*
 * On each scroll of the outer sections list, finds section rows holding a nested RecyclerView
 * whose tag is an OnCompletelyVisibleScrollListener, and asks that listener to check its visible
 * items once the row, or at least its nested list, is fully on screen. A view tag keyed by
 * R.id.completely_visible on each row records whether the row has already been reported, so
 * checkVisibleItems runs once per entry into full visibility and again only after the tag is reset
 * to false. Rows the layout manager counts as fully visible are handled directly; partly visible
 * edge rows are measured with rects.
 */
package ru.ralnotra.android.feature.offers

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemSectionBinding

class SectionsCompletelyVisibleScrollListener internal constructor() : RecyclerView.OnScrollListener() {
    /**
     * Scratch rects reused by each onScrolled call, so scrolling allocates no new Rect objects.
     */
    private val drawingRect: Rect = Rect()
    private val childHitRect: Rect = Rect()
    private val hitRect: Rect = Rect()

    @Suppress("NestedBlockDepth")
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only linear layouts report completely visible positions; with any other layout manager
        // nothing is tracked.
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItem: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem: Int = layoutManager.findLastCompletelyVisibleItemPosition()
        // For example, if rows 2 to 5 are fully on screen the range is 2..5; when nothing is fully
        // visible both ends are NO_POSITION (-1).
        val visibleItemsRange: IntRange = firstVisibleItem..lastVisibleItem

        (0 until layoutManager.childCount).forEach { index ->
            val childView: View = layoutManager.getChildAt(index) ?: return@forEach
            // Attached child views are walked rather than adapter positions, so only laid-out rows
            // are examined.
            val adapterPosition = recyclerView.getChildAdapterPosition(childView)
            if (adapterPosition in visibleItemsRange) {
                // A row already tagged true is skipped, so checkVisibleItems fires only on the
                // scroll where the row first becomes fully visible.
                if (childView.getTag(R.id.completely_visible) != true) {
                    (recyclerView.getChildViewHolder(childView) as? AdapterDelegateViewBindingViewHolder<*, *>)
                            ?.binding
                            ?.let { binding: ViewBinding ->
                                when (binding) {
                                    is FeatureOffersItemSectionBinding -> binding.recyclerView
                                    else -> null
                                }
                            }
                            ?.also { recyclerViewItem ->
                                (recyclerViewItem.tag as? OnCompletelyVisibleScrollListener)
                                        ?.also {
                                            // The tag is set only when the nested list carries the
                                            // listener; rows of other types stay untagged and are
                                            // re-examined on every scroll.
                                            childView.setTag(R.id.completely_visible, true)
                                            it.checkVisibleItems(recyclerViewItem)
                                        }
                            }
                }
                // Fully visible rows stop here, keeping their true tag and skipping the reset at
                // the end.
                return@forEach
            }

            // A row cut off at either edge may still show its nested list fully, e.g. a section
            // whose header is scrolled off but whose inner list remains on screen.
            if (adapterPosition != RecyclerView.NO_POSITION &&
                    (adapterPosition == layoutManager.findFirstVisibleItemPosition() ||
                            adapterPosition == layoutManager.findLastVisibleItemPosition())
            ) {
                (recyclerView.getChildViewHolder(childView) as? AdapterDelegateViewBindingViewHolder<*, *>)
                        ?.binding
                        ?.let { binding: ViewBinding ->
                            when (binding) {
                                is FeatureOffersItemSectionBinding -> binding.recyclerView
                                else -> null
                            }
                        }
                        ?.also { recyclerViewItem ->
                            (recyclerViewItem.tag as? OnCompletelyVisibleScrollListener)
                                    ?.also {
                                        // drawingRect is the outer list's visible area in its own
                                        // coordinates.
                                        recyclerView.getDrawingRect(drawingRect)
                                        // childHitRect is the row's bounds inside the outer list;
                                        // hitRect starts as the nested list's bounds relative to
                                        // its parent.
                                        childView.getHitRect(childHitRect)
                                        recyclerViewItem.getHitRect(hitRect)
                                        // Offsets the nested list's rect by the row's left and top
                                        // into outer-list coordinates, treating it as relative to
                                        // the row; e.g. inner top 40 in a row at top -30 gives top
                                        // 10.
                                        hitRect.set(
                                                hitRect.left + childHitRect.left,
                                                hitRect.top + childHitRect.top,
                                                hitRect.right + childHitRect.left,
                                                hitRect.bottom + childHitRect.top
                                        )
                                        // Full containment counts the inner list as completely
                                        // visible even though the row itself is clipped.
                                        if (drawingRect.contains(hitRect)) {
                                            // Reports only on the change from not visible, as the
                                            // fully visible branch does.
                                            if (childView.getTag(R.id.completely_visible) != true) {
                                                childView.setTag(R.id.completely_visible, true)
                                                it.checkVisibleItems(recyclerViewItem)
                                            }
                                        } else {
                                            // Resetting lets the next full appearance trigger the
                                            // check again.
                                            childView.setTag(R.id.completely_visible, false)
                                        }
                                    }
                        }
                // Edge rows keep whatever tag the rect test left, skipping the reset below.
                return@forEach
            }
            // Rows neither fully visible nor at an edge are reset, so scrolling them back into
            // view reports them again.
            childView.setTag(R.id.completely_visible, false)
        }
    }

    /**
     * Scroll state changes are ignored; all work happens in onScrolled.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
}
