/*
 * Holds four constraint anchors that share one index: vertical ones at -2 and -1 and horizontal
 * ones at 0 and 1.
 */
package unnamed

class PagerAnchors(val index: Int?) {
    val secondPrevious = ConstraintAnchors.VerticalAnchor(-2, index)
    val current = ConstraintAnchors.HorizontalAnchor(0, index)
    val previous = ConstraintAnchors.VerticalAnchor(-1, index)
    val next = ConstraintAnchors.HorizontalAnchor(1, index)
}
