package unnamed

/**
 * A scroll capture candidate: a node together with its depth, its viewport bounds in the window
 * and its coordinates.
 */
internal class ScrollCaptureCandidate(
    val node: CaptureNode,
    val depth: Int,
    val viewportBoundsInWindow: IntBounds,
    val coordinates: androidx.compose.ui.node.o
) {
    /**
     * This is a plain class, so toString is written by hand and lists all four fields in
     * constructor order.
     */
    override fun toString(): String {
        return "ScrollCaptureCandidate(" +
            "node=$node, " +
            "depth=$depth, " +
            "viewportBoundsInWindow=$viewportBoundsInWindow, " +
            "coordinates=$coordinates" +
            ")"
    }
}
