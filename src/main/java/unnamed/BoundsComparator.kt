package unnamed

import java.util.Comparator

/**
 * Holds no state, so one shared instance can serve every sort.
 */
object BoundsComparator : Comparator<BoundedNode> {
    /**
     * Orders areas by their left edge, then by the top, the bottom and finally the right edge.
     */
    override fun compare(o1: BoundedNode, o2: BoundedNode): Int {
        val bounds1 = o1.bounds()
        val bounds2 = o2.bounds()

        val compareLeft = bounds1.left.compareTo(bounds2.left)
        if (compareLeft != 0) {
            return compareLeft
        }
        val compareTop = bounds1.top.compareTo(bounds2.top)
        if (compareTop != 0) {
            return compareTop
        }
        val compareBottom = bounds1.bottom.compareTo(bounds2.bottom)
        if (compareBottom != 0) {
            return compareBottom
        }
        // Equal on all four edges returns 0, so a stable sort keeps the incoming order.
        return bounds1.right.compareTo(bounds2.right)
    }
}
