/*
 * Base class for layout modifier nodes whose four intrinsic size queries pass unchanged to the
 * measurable. The node therefore adds nothing to intrinsic sizes, and only its own measurement can
 * alter layout.
 */
package unnamed

import androidx.compose.ui.Modifier

abstract class IntrinsicMeasureModifier : Modifier.Node(), LayoutModifierNode {
    /**
     * Widths take the height as given, and heights take the width as given.
     */
    override fun androidx.compose.ui.node.g.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.minIntrinsicWidth(height)
    }

    override fun androidx.compose.ui.node.g.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun androidx.compose.ui.node.g.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.maxIntrinsicWidth(height)
    }

    override fun androidx.compose.ui.node.g.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }
}
