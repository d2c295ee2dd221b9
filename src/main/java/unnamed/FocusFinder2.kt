/*
 * Picks the next view to focus inside a root ViewGroup. Arrow directions go through
 * findClosestFocusable, which measures every candidate's rect in root coordinates against a best
 * rect that shrinks as better candidates appear. Forward and backward first let
 * FocusOrderComparator chain views by their forward links, then sort the list and step through it
 * with wraparound. findNextFocusWithFallback first follows FocusSearch results and only then
 * collects all focusables and calls findNextFocus. An instance keeps scratch rects, a list and the
 * comparator's maps between calls, so it is not reentrant and is handed out per thread through
 * threadLocal.
 */
package unnamed

import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.view.View.FOCUS_BACKWARD
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_FORWARD
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import android.view.ViewGroup
import android.view.ViewParent
import java.util.Collections
import java.util.Comparator

/**
 * Finds the next view to take focus in a given direction. Forward and backward
 * searches follow the order set by nextFocusForwardId.
 */
class FocusFinder2 {

    /**
     * Scratch rect holding the start rect of findNextFocus; reused on every call instead of
     * allocating.
     */
    private val tmpRect = Rect()

    /**
     * Running best rect in findClosestFocusable: it starts just beyond the source and is replaced
     * by each winning candidate.
     */
    private val searchRect = Rect()

    /**
     * Scratch rect for one candidate's focused rect in root coordinates.
     */
    private val viewRect = Rect()

    /**
     * Its link maps are filled by computeFocusOrder for one list and must be emptied after each
     * sort.
     */
    private val sorter = FocusOrderComparator(JwtRsaSsaPkcs1Adapter())

    /**
     * Filled and cleared only inside findNextFocusWithFallback.
     */
    private val focusables = ArrayList<View>()

    /**
     * For forward and backward the caller's list is sorted in place; for arrow directions it is
     * only scanned. Returns null for an unknown direction, and for forward or backward when fewer
     * than two views are listed.
     */
    fun findNextFocus(direction: Int, previouslyFocusedRect: Rect?, focusedView: View?, root: ViewGroup, focusables: ArrayList<View>): View? {
        val focusedRect = tmpRect
        if (focusedView != null) {
            focusedView.getFocusedRect(focusedRect)
            // Moves the rect into root coordinates, the same space candidates are measured in by
            // findClosestFocusable.
            root.offsetDescendantRectToMyCoords(focusedView, focusedRect)
        } else if (previouslyFocusedRect != null) {
            focusedRect.set(previouslyFocusedRect)
        } else {
            // With neither a focused view nor a previous rect, the search starts from a corner of
            // the visible area: LEFT and UP start at the bottom-right so every view lies ahead,
            // RIGHT and DOWN at the top-left scroll origin.
            when (direction) {
                FOCUS_BACKWARD -> {
                    // Layout direction swaps the start corner for BACKWARD and FORWARD, so
                    // right-to-left layouts start forward from the bottom-right.
                    if (root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        focusedRect.set(root.scrollX, root.scrollY, root.scrollX, root.scrollY)
                    } else {
                        setRectToScrollEdge(root, focusedRect)
                    }
                }
                FOCUS_FORWARD -> {
                    if (root.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        setRectToScrollEdge(root, focusedRect)
                    } else {
                        focusedRect.set(root.scrollX, root.scrollY, root.scrollX, root.scrollY)
                    }
                }
                FOCUS_LEFT, FOCUS_UP -> {
                    setRectToScrollEdge(root, focusedRect)
                }
                FOCUS_RIGHT, FOCUS_DOWN -> {
                    focusedRect.set(root.scrollX, root.scrollY, root.scrollX, root.scrollY)
                }
            }
        }
        when (direction) {
            FOCUS_DOWN, FOCUS_UP, FOCUS_LEFT, FOCUS_RIGHT -> {
                return findClosestFocusable(direction, focusedRect, focusedView, root, focusables)
            }
            FOCUS_FORWARD, FOCUS_BACKWARD -> {
                // The comparator's maps describe only this list, so finally empties them even when
                // sorting throws; stale links and view references would otherwise carry into the
                // next search.
                try {
                    sorter.computeFocusOrder(focusables, root)
                    Collections.sort(focusables, sorter)
                } finally {
                    sorter.orderLinks.clear()
                    sorter.visitedSet.clear()
                    sorter.viewIndexList.clear()
                    sorter.forwardLinks.clear()
                }
                val size = focusables.size
                if (size < 2) return null
                val next = when (direction) {
                    FOCUS_BACKWARD -> {
                        if (focusedView != null) {
                            // Backward uses the first match; at index 0 or when absent it wraps to
                            // the last view, e.g. size 4 with focus at 0 gives index 3.
                            val indexOf = focusables.indexOf(focusedView)
                            if (indexOf > 0) {
                                focusables[indexOf - 1]
                            } else {
                                focusables[size - 1]
                            }
                        } else {
                            focusables[size - 1]
                        }
                    }
                    FOCUS_FORWARD -> {
                        if (focusedView != null) {
                            // Forward uses the last match and wraps to index 0: size 4 with focus
                            // at 3 gives index 0, and a view not in the list also gives index 0.
                            val indexOf = focusables.lastIndexOf(focusedView)
                            if (indexOf >= 0) {
                                if ((indexOf + 1) < size) {
                                    focusables[indexOf + 1]
                                } else {
                                    focusables[0]
                                }
                            } else {
                                focusables[0]
                            }
                        } else {
                            focusables[0]
                        }
                    }
                    else -> {
                        null
                    }
                }
                return next ?: focusables[size - 1]
            }
            else -> {
                // An unknown direction is reported and then falls through to return null.
                ErrorReporter.report("Unknown direction: $direction")
            }
        }
        return null
    }

    /**
     * Searches from currentFocus, first along FocusSearch results and then, if none qualifies, by
     * a full search over the focusables of the chosen root.
     */
    fun findNextFocusWithFallback(direction: Int, currentFocus: View?, root: ViewGroup): View? {
        var newRoot = root
        if (currentFocus != null && currentFocus !== root) {
            var parent: ViewParent? = currentFocus.parent
            var containerFound: ViewGroup? = null
            // Walks up from the focused view; each ancestor that blocks focus on a touchscreen
            // device overwrites containerFound, so the one nearest root wins. The search root
            // narrows to it only when the walk reaches root; a chain that ends before root keeps
            // root.
            outer@while (parent is ViewGroup) {
                when (parent) {
                    root -> {
                        if (containerFound != null) {
                            newRoot = containerFound
                        }
                        break@outer
                    }
                    else -> {
                        if (parent.touchscreenBlocksFocus && currentFocus.context.packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)) {
                            containerFound = parent
                        }
                        parent = parent.getParent()
                    }
                }
            }
        }
        var step1Focus: View? = null
        run {
            var next = FocusSearch.findNextFocus(currentFocus, newRoot, direction)
            var next2 = next
            var skip = true
            // next2 advances every second step; meeting next means the chain loops
            while (next != null) {
                // A result is taken only if it is focusable, visible and, in touch mode, focusable
                // in touch mode; otherwise the walk continues from that view.
                if (next.isFocusable && next.visibility == View.VISIBLE && (!next.isInTouchMode || next.isFocusableInTouchMode)) {
                    step1Focus = next
                    break
                }
                next = FocusSearch.findNextFocus(next, newRoot, direction)
                skip = !skip
                if (skip) {
                    next2 = if (next2 != null) {
                        FocusSearch.findNextFocus(next2, newRoot, direction)
                    } else {
                        null
                    }
                    if (next2 == next) {
                        break
                    }
                }
            }
        }
        if (step1Focus != null) {
            return step1Focus
        } else {
            return focusables.run {
                try {
                    // The list is instance state, so it is cleared before filling and again in
                    // finally, leaving no view references after the call.
                    clear()
                    // In touch mode only views focusable in touch mode are collected.
                    newRoot.addFocusables(this, direction, if (newRoot.isInTouchMode) View.FOCUSABLES_TOUCH_MODE else View.FOCUSABLES_ALL)
                    if (any()) {
                        // Here focusables is the instance list just filled, handed on to be sorted
                        // or scanned.
                        findNextFocus(direction, null, currentFocus, newRoot, focusables)
                    } else {
                        // Nothing focusable under newRoot; step1Focus is still null on this path.
                        step1Focus
                    }
                } finally {
                    clear()
                }
            }
        }
    }

    /**
     * Returns the last candidate for which weightedDistanceTo reported true against the running
     * best, or null when none does.
     */
    private fun findClosestFocusable(direction: Int, previouslyFocusedRect: Rect, currentFocus: View?, root: ViewGroup, focusables: ArrayList<View>): View? {
        var closest: View? = null
        searchRect.set(previouslyFocusedRect)
        when (direction) {
            FOCUS_LEFT -> {
                // The best rect starts one pixel past the source on the side opposite the move, so
                // any real candidate can beat it; a source of (100,0,150,50) moving LEFT gives
                // (151,0,201,50).
                searchRect.offset(previouslyFocusedRect.width() + 1, 0)
            }
            FOCUS_UP -> {
                searchRect.offset(0, previouslyFocusedRect.height() + 1)
            }
            FOCUS_RIGHT -> {
                searchRect.offset(-previouslyFocusedRect.width() - 1, 0)
            }
            FOCUS_DOWN -> {
                searchRect.offset(0, -previouslyFocusedRect.height() - 1)
            }
        }
        for (i in focusables.indices) {
            val focusable = focusables[i]
            // The focused view and the root itself are never candidates.
            if (focusable != currentFocus && focusable != root) {
                focusable.getFocusedRect(viewRect)
                root.offsetDescendantRectToMyCoords(focusable, viewRect)
                val candidateRect = FloatRect.of(viewRect)
                // Rebuilt on each pass because searchRect changes whenever a candidate wins.
                val bestRect = FloatRect.of(searchRect)
                val sourceRect = FloatRect.of(previouslyFocusedRect)
                // Directions that toFocusDirection maps to null use weight 1.
                val weight = direction.toFocusDirection()?.weight ?: 1
                if (candidateRect.weightedDistanceTo(bestRect, sourceRect, weight)) {
                    searchRect.set(viewRect)
                    closest = focusable
                }
            }
        }
        return closest
    }

    /**
     * Keeps each forward-link chain together, headed by its first view, while views under no chain
     * tie with each other and so keep their list order under the stable Collections.sort.
     */
    class FocusOrderComparator(adapter: JwtRsaSsaPkcs1Adapter) : Comparator<View?> {
        /**
         * forwardLinks maps a view to the list member its forward link leads to, visitedSet holds
         * views some link points at, orderLinks maps every view in a chain to that chain's head,
         * and viewIndexList holds the unsorted list.
         */
        val forwardLinks = ProviderSlots.createResult<View, View>()
        val visitedSet = SetFactory.create<View>()
        val orderLinks = ProviderSlots.createResult<View, View>()
        val viewIndexList = ViewIndexFactory.create<View>()

        fun computeFocusOrder(focusables: ArrayList<View>, root: ViewGroup) {
            for (i in focusables.indices) {
                // Positions are stored before any link is built, so the membership and order
                // checks see the list as passed in.
                viewIndexList[i] = focusables[i]
            }
            var i = focusables.size - 1
            while (i >= 0) {
                val focusable = focusables[i]
                val nextId = focusable.nextFocusForwardId
                // -1 is View.NO_ID; only views with an id set are followed, and only targets
                // inside the list become links.
                if (nextId != 0 && nextId != -1) {
                    FocusSearch.findNextFocus(focusable, root, FOCUS_FORWARD)?.let {
                        if (viewIndexList.indexOf(it) >= 0) {
                            forwardLinks[focusable] = it
                            visitedSet.add(it)
                        }
                    }
                }
                i--
            }
            var i2 = focusables.size - 1
            while (i2 >= 0) {
                val view = focusables[i2]
                // A view with an outgoing link and no incoming one heads a chain; the walk labels
                // each view along it with that head.
                if (forwardLinks[view] != null && !visitedSet.contains(view)) {
                    var focused: View = view
                    var next: View? = view
                    while (next != null) {
                        val old = orderLinks[next]
                        // Reaching a view labelled by another head re-walks this chain from its
                        // own head under the older label; meeting the current head again ends a
                        // loop. With A→B and C→B in list [A,B,C], C is walked first and labels C
                        // and B with C; then A meets B labelled C and is relabelled C.
                        if (old != null) {
                            if (old === focused) {
                                break
                            }
                            next = focused
                            focused = old
                        }
                        orderLinks[next] = focused
                        next = forwardLinks[next]
                    }
                }
                i2--
            }
        }

        /**
         * Nulls sort first. Views under different heads, or with no head, compare by the stored
         * order of their head or of themselves; two views with no head tie.
         */
        override fun compare(first: View?, second: View?): Int {
            return when {
                first === second -> 0
                first == null -> -1
                second == null -> 1
                else -> {
                    val firstOrder = orderLinks[first]
                    val secondOrder = orderLinks[second]
                    when {
                        firstOrder !== secondOrder || firstOrder == null -> {
                            // compare by the linked view where one is assigned
                            val frontOrdered = firstOrder ?: first
                            val backOrdered = secondOrder ?: second
                            when {
                                firstOrder == null && secondOrder == null -> 0
                                viewIndexList.orderOf(frontOrdered) < viewIndexList.orderOf(backOrdered) -> {
                                    -1
                                }
                                else -> {
                                    1
                                }
                            }
                        }
                        first === firstOrder -> {
                            // the first view is the one both views are linked to
                            -1
                        }
                        second !== firstOrder && forwardLinks[first] != null -> {
                            // the first view has a forward link of its own
                            -1
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * One instance per thread, since each holds mutable scratch state.
         */
        @JvmField
        val threadLocal = FocusFinderThreadLocal()

        /**
         * Collapses the rect to a point at the bottom-right of the visible area; scroll (0,200)
         * with size 1080x1920 gives (1080,2120).
         */
        private fun setRectToScrollEdge(root: ViewGroup, otherRect: Rect) {
            val top = root.scrollY + root.height
            val left = root.scrollX + root.width
            otherRect.set(left, top, left, top)
        }
    }
}
