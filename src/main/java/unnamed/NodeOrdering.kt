package unnamed

import androidx.compose.ui.node.LayoutNode

object NodeOrdering {
    @JvmField
    val nodeComparator: Comparator<LayoutNode> = Comparator { lhs, rhs ->
        val depthCompare = KotlinUtils.compareInts(lhs.depth, rhs.depth)
        // Nodes at equal depth fall back to hashCode, so equal hashes compare as equal.
        if (depthCompare != 0) depthCompare
        else KotlinUtils.compareInts(lhs.hashCode(), rhs.hashCode())
    }
}
