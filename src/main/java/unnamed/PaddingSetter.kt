/*
 * Sets padding against a vertical anchor, with padding defaulting to zero.
 */
package unnamed

interface PaddingSetter {
    fun setPadding(anchor: ConstraintAnchors.VerticalAnchor, padding: Float = 0f)
}
