/*
 * Tree node with a depth, child nodes, optional start and end floats and two optional scroll
 * ranges.
 */
package unnamed

class ChildNode(
    val depth: Int,
    children: ArrayList<ChildNode>
) : AvailabilityCheck {
    /**
     * Exposes the same list object that was passed in, typed as read-only, so later changes made
     * through the caller's ArrayList show up here.
     */
    val children: List<ChildNode> = children
    var startValue: Float? = null
    var endValue: Float? = null
    var first: ScrollAxisRange? = null
    var second: ScrollAxisRange? = null

    /**
     * True only when this node appears in its own children list.
     */
    override val isAvailable: Boolean get() {
        return children.contains(this)
    }
}
