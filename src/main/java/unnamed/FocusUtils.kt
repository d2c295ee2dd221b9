package unnamed

import android.graphics.Rect
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView

/**
 * Annotation sits on the whole object, so it applies to every helper below.
 */
@MarkerAnnotation
public object FocusUtils {

    /**
     * One shared empty array, so callers needing an empty LongArray don't allocate a new one.
     */
    @JvmField
    public val EMPTY_LONG_ARRAY: LongArray = longArrayOf()

    // Adds a value to a max-heap, unless it already sits at either end of the list.
    public fun heapOffer(heap: IntList, index: Int) {
        // Only the first and last slots are checked, so a duplicate held elsewhere in the heap is
        // still added.
        if (heap.size != 0 && (heap[0] == index || heap[heap.size - 1] == index)) {
            return
        }
        var pos = heap.size
        heap.add(index)
        while (pos > 0) {
            // Same as (pos - 1) / 2 for pos > 0, e.g. pos 4 gives 5 ushr 1 = 2, minus 1 = parent
            // 1.
            val parent = (pos + 1).ushr(1) - 1
            var parentId = heap[parent]
            if (index > parentId) {
                heap[pos] = parentId
                pos = parent
            }
            else {
                break
            }
        }
        // The new value drops into the hole left after larger-than-parent shifts.
        heap[pos] = index
    }
	
    /**
     * Returns the view's window rectangle shifted into the owner's coordinates.
     */
    public fun calculateBoundsInRoot(view: View, owner: AndroidComposeView): FloatRect {
        // One shared buffer is overwritten by the second getLocationInWindow, so the view's
        // coordinates are copied out first.
        val locationBuffer = SharedBuffers.locationBuffer
        view.getLocationInWindow(locationBuffer)
        val leftInWindow = locationBuffer[0]
        val topInWindow = locationBuffer[1]
        owner.getLocationInWindow(locationBuffer)
        // E.g. view at window (120, 300) and owner at (20, 100) gives root offset (100, 200).
        val leftInRoot = leftInWindow - locationBuffer[0]
        val topInRoot = topInWindow - locationBuffer[1]
        return FloatRect(
            leftInRoot.toFloat(),
            topInRoot.toFloat(),
            leftInRoot.toFloat() + view.width,
            topInRoot.toFloat() + view.height
        )
    }
	
    public fun View.requestFocusInView(direction: Int?, previouslyFocusedRect: Rect?): Boolean {
        // When no direction provided, simply request focus.
        if (direction == null) return requestFocus()
        // If the view is not a ViewGroup, There can be no descendants to find focus in.
        if (this !is ViewGroup) return requestFocus(direction, previouslyFocusedRect)
        // If this view group is already focused, there is nothing more to do.
        if (isFocused) return true
        // Check if the view group itself is focusable.
        if (isFocusable && !hasFocus()) return requestFocus(direction, previouslyFocusedRect)
        // An embedded AndroidComposeView handles the focus request itself.
        if (this is AndroidComposeView) return requestFocus(direction, previouslyFocusedRect)
        // if previouslyFocusedRect was provided, use FocusFinder.
        if (previouslyFocusedRect != null) {
            // Find the view which would gain focus if a view next to previouslyFocusedRect was focused.
            val nextFocus = FocusFinder.getInstance().findNextFocusFromRect(
                this, previouslyFocusedRect, direction)
            // If nothing is found next to the rect, the group itself takes the focus request.
            return nextFocus?.requestFocus(direction, previouslyFocusedRect)
                ?: requestFocus(direction, previouslyFocusedRect)
        }

        // If previouslyFocusedRect is not available, get the currently focused view so that
        // FocusFinder can search from it.
        val focusedRect = if (hasFocus()) findFocus() else null

        val focusSearch = FocusFinder.getInstance()

        // Find the next view to focus, starting from the currently focused view.
        val nextFocus = focusSearch.findNextFocus(this, focusedRect, direction)
        // Without a starting rect, focus goes to the next view found from the current one, or to
        // the group itself.
        return nextFocus?.requestFocus(direction) ?: requestFocus(direction)
    }
	
    // Removes every copy of the largest value from the max-heap and returns it.
    public fun IntList.popMin(): Int {
        // Throws on an empty list, since index 0 is read before the size check.
        val min = this[0]
        // Loops until the root changes, so every copy of the value at the root is removed.
        while (size != 0 && this[0] == min) { // skip duplicates
            val size = size
            if (size == 0) { 
				fail("IntList is empty.") 
			}
            val items = items
            set(0, items[size - 1])
            removeAt(this.size - 1)
            val sz = this.size
            var i = 0
            while (true) {
                val half = sz.ushr(1)
                // Slots at sz / 2 and beyond have no children, so sifting stops there.
                if (i >= half) break
                val lKey = get(i)
                // Equals 2 * i + 1, the first child; the second child is at 2 * i + 2.
                val childScoreIdx = (i + 1) * 2 - 1
                val rKey = get(childScoreIdx)

                // The second child exists only when its index is below sz.
                if ((childScoreIdx + 1) < sz) {
                    val childScoreIdxKey = get(childScoreIdx + 1)
                    if (childScoreIdxKey > rKey) {
                        if (childScoreIdxKey > lKey) {
                            set(i, childScoreIdxKey)
                            set(childScoreIdx + 1, lKey)
                            i = childScoreIdx + 1
                        }
                        else {
                            break
                        }
                        continue
                    }
                }
                if (rKey > lKey) {
                    set(i, rKey)
                    set(childScoreIdx, lKey)
                    i = childScoreIdx
                } 
				else {
                    break
                }
            }
        }
        return min
    }
	
    /**
     * Inverse of toFocusDirection; values not listed map to null.
     */
    public fun FocusDirection.toViewFocusDirection(): Int? {
        return when (this) {
            FocusDirection(5) -> View.FOCUS_UP
            FocusDirection(6) -> View.FOCUS_DOWN
            FocusDirection(3) -> View.FOCUS_LEFT
            FocusDirection(4) -> View.FOCUS_RIGHT
            FocusDirection(1) -> View.FOCUS_FORWARD
            FocusDirection(2) -> View.FOCUS_BACKWARD
            else -> null
        }
    }
	
    /**
     * Any int other than the six View focus constants gives null.
     */
    public fun Int.toFocusDirection(): FocusDirection? {
        return when (this) {
            View.FOCUS_BACKWARD -> FocusDirection(2)
            View.FOCUS_FORWARD -> FocusDirection(1)
            View.FOCUS_LEFT -> FocusDirection(3)
            View.FOCUS_UP -> FocusDirection(5)
            View.FOCUS_RIGHT -> FocusDirection(4)
            View.FOCUS_DOWN -> FocusDirection(6)
            else -> null
        }
    }
	
}
