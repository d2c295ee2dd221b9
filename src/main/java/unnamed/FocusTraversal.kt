/*
 * Finds the next or previous view in an explicit forward-focus chain, matching views by id rather
 * than by position. Forward looks for the view whose id equals the start view's
 * nextFocusForwardId, and backward looks for a view whose nextFocusForwardId equals the start
 * view's id. The search widens one ancestor at a time, skipping the child subtree it has already
 * searched, until it finds a match or has searched root.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

object FocusTraversal {
    // Searches the subtree of each ancestor of [view] in turn, up to [root].
    fun findNextFocus(view: View, root: View, direction: Int): View? {
        // Only FOCUS_FORWARD and FOCUS_BACKWARD are handled; any other direction, or a missing id,
        // falls through to null.
        when (direction) {
            View.FOCUS_FORWARD -> {
                val nextId = view.nextFocusForwardId
                if (nextId != View.NO_ID) {
                    val predicate: View.() -> Boolean = { id == nextId }
                    var current = view
                    var skipped: View? = null
                    while (true) {
                        val found = findFocusInTree(current, predicate, skipped)
                        // Reaching root stops the climb even without a match; if root is not an
                        // ancestor, the climb ends when parent is no longer a View.
                        if (found != null || current === root) {
                            return found
                        }
                        val parent = current.parent as? View ?: break
                        skipped = current
                        current = parent
                    }
                }
            }

            View.FOCUS_BACKWARD -> {
                if (view.id != View.NO_ID) {
                    val predicate: View.() -> Boolean = { nextFocusForwardId == view.id }
                    var current = view
                    var skipped: View? = null
                    while (true) {
                        val found = findFocusInTree(current, predicate, skipped)
                        if (found != null || current === root) {
                            return found
                        }
                        val parent = current.parent as? View ?: break
                        skipped = current
                        current = parent
                    }
                }
            }
        }
        return null
    }

    fun findFocusInTree(
        view: View,
        predicate: View.() -> Boolean,
        excludedChild: View?,
    ): View? {
        // The search is depth-first and pre-order: the view is tested before its children, and the
        // first match in child order wins.
        if (predicate(view)) {
            return view
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child !== excludedChild) {
                    val result = findFocusInTree(child, predicate, excludedChild)
                    if (result != null) {
                        return result
                    }
                }
            }
        }

        return null
    }
}
