/*
 * Orders layout nodes by depth, shallower first, and breaks ties by hash code, so equal-depth
 * nodes compare equal only when their hashes collide.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import androidx.compose.ui.node.LayoutNode

object NodeOrdering {
    @JvmField
    val nodeComparator: Comparator<LayoutNode> = Comparator { lhs, rhs ->
        val depthCompare = Intrinsics.compare(lhs.depth, rhs.depth)
        if (depthCompare != 0) depthCompare
        else Intrinsics.compare(lhs.hashCode(), rhs.hashCode())
    }
}
