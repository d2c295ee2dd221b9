/*
 * Keeps LayoutNodes ordered by NodeOrdering.nodeComparator in a ComparatorTreeSet, or instead
 * carries a WrappedValue. The kind field records which constructor built the instance, and add,
 * remove and toString read the contents accordingly.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

internal class DepthSortedSet {
    /**
     * Holds 0 for the sorted set from the no-argument constructor and 1 for the wrapped form.
     */
    private val kind: Int

    /** The sorted node set when [kind] is 0, otherwise the wrapped value. */
    private val contents: Any

    constructor() {
        kind = 0
        contents = ComparatorTreeSet<LayoutNode>(NodeOrdering.nodeComparator)
    }

    constructor(wrapped: WrappedValue) {
        kind = 1
        contents = wrapped
    }

    @Suppress("UNCHECKED_CAST")
    fun add(node: LayoutNode) {
        // The node's attachment is checked before the set is touched; unattached nodes are
        // reported through Preconditions3.throwIllegalState.
        if (!node.isAttached) {
            Preconditions3.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (contents as ComparatorTreeSet<LayoutNode>).add(node)
    }

    @Suppress("UNCHECKED_CAST")
    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            Preconditions3.throwIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the node was present in the set.
        return (contents as ComparatorTreeSet<LayoutNode>).remove(node)
    }


    override fun toString(): String {
        return when (kind) {
            0 -> (contents as ComparatorTreeSet<*>).toString()
            else -> super.toString()
        }
    }
}
