package unnamed

import androidx.compose.ui.node.LayoutNode

object ZOrderComparator : Comparator<LayoutNode> {
    override fun compare(o1: LayoutNode, o2: LayoutNode): Int {
        // Sorted in reverse, so that nodes with a larger depth come first
        val compared = o2.depth.compareTo(o1.depth)
        if (compared == 0) {
            // Nodes with the same depth are ordered by their hash code.
            return o1.hashCode().compareTo(o2.hashCode())
        }
        return compared
    }
}
