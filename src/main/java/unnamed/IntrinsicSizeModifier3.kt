/*
 * Fixes a node's height to its child's intrinsic height at the incoming maximum width. It uses the
 * minimum intrinsic when sizeMode is Min and the maximum otherwise, including when sizeMode is
 * null. Both intrinsic width queries follow the same choice, and matchParentSize decides whether
 * the node depends on its parent's size.
 */
package unnamed

class IntrinsicSizeModifier3 : IntrinsicConstraintsNode() {
    @JvmField
    var matchParentSize = false

    @JvmField
    var sizeMode: IntrinsicSizeMode? = null

    override fun calculateContentConstraints(
        measurable: MeasurableNode,
        constraints: Long
    ): Long {
        val contentSize = if (sizeMode == IntrinsicSizeMode.Min) {
            measurable.minIntrinsicHeight(PackedConstraints.maxWidth(constraints))
        } else {
            measurable.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints))
        }.coerceAtLeast(0)
        if (contentSize < 0) {
            Checks.throwIllegalArgument("height must be >= 0")
        }
        // Width stays free from 0 to Int.MAX_VALUE while min and max height both equal the
        // measured height, so 120 gives a fixed height of 120.
        return ConstraintsFactory.create(0, Int.MAX_VALUE, contentSize, contentSize)
    }

    override fun isDependentOnParentSize(): Boolean {
        return matchParentSize
    }

    override fun minIntrinsicWidth(
        node: androidx.compose.ui.node.g,
        measurable: IntrinsicMeasurableNode,
        h: Int
    ): Int {
        return if (sizeMode == IntrinsicSizeMode.Min) {
            measurable.minIntrinsicWidth(h)
        } else {
            measurable.maxIntrinsicWidth(h)
        }
    }

    override fun maxIntrinsicWidth(
        node: androidx.compose.ui.node.g,
        measurable: IntrinsicMeasurableNode,
        h: Int
    ): Int {
        return if (sizeMode == IntrinsicSizeMode.Min) {
            measurable.minIntrinsicWidth(h)
        } else {
            measurable.maxIntrinsicWidth(h)
        }
    }
}
