/*
 * Contract for setting an alpha against a horizontal anchor; callers that omit alpha pass 0f.
 */
package unnamed

interface AlphaTarget {
    fun setAlpha(time: ConstraintAnchors.HorizontalAnchor, alpha: Float = 0f)
}
