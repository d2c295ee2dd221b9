/*
 * Layout node that raises the minimum width and height to minWidth and minHeight, but only where
 * the parent's constraint minimum is zero. A NaN value disables that dimension. The same floor is
 * applied to every intrinsic measurement, so intrinsic queries and real measurement agree.
 */
package unnamed

import androidx.compose.ui.Modifier

class MinSizeModifier : Modifier.Node(), LayoutModifierNode {
    var minWidth: Float = 0f
    var minHeight: Float = 0f

    override fun measure(arrangement: androidx.compose.ui.layout.q, measureScope: MeasureScope, constraints: Long): ViewSizeHolder {
        // A nonzero parent minimum wins; otherwise t0(minWidth) is clamped to the range 0 to
        // maxWidth, so with a max of 300, a value of 400 becomes 300 and -5 becomes 0.
        val minWidthPx = if (minWidth.isNaN() || Constraints.getMinWidth(constraints) != 0) {
            Constraints.getMinWidth(constraints)
        } else {
            arrangement.t0(minWidth).coerceAtLeast(0).coerceAtMost(Constraints.getMaxWidth(constraints))
        }
        // Maximum bounds pass through unchanged, so the floor can never push the child past them.
        val maxWidthPx = Constraints.getMaxWidth(constraints)
        val minHeightPx = if (minHeight.isNaN() || Constraints.getMinHeight(constraints) != 0) {
            Constraints.getMinHeight(constraints)
        } else {
            arrangement.t0(minHeight).coerceAtLeast(0).coerceAtMost(Constraints.getMaxHeight(constraints))
        }
        val maxHeightPx = Constraints.getMaxHeight(constraints)
        val placeable = measureScope.measure(Constraints2.create(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx))
        // The node reports exactly the child's measured size.
        return arrangement.d0(
            placeable.width,
            placeable.height,
            EmptyMap,
            PlacementBlock(placeable, 2)
        )
    }

    override fun minIntrinsicHeight(density: androidx.compose.ui.node.g, measurable: IntrinsicMeasurable, height: Int): Int {
        // The result is the larger of the child's intrinsic value and the floor, so a child value
        // of 20 with a floor of 48 returns 48.
        val width = measurable.minIntrinsicHeight(height)
        val minHeightPx = if (minHeight.isNaN()) 0 else density.t0(minHeight)
        if (width < minHeightPx) {
            return minHeightPx
        }
        return width
    }

    override fun maxIntrinsicHeight(density: androidx.compose.ui.node.g, measurable: IntrinsicMeasurable, height: Int): Int {
        val width = measurable.maxIntrinsicHeight(height)
        val minHeightPx = if (minHeight.isNaN()) 0 else density.t0(minHeight)
        if (width < minHeightPx) {
            return minHeightPx
        }
        return width
    }

    override fun minIntrinsicWidth(density: androidx.compose.ui.node.g, measurable: IntrinsicMeasurable, height: Int): Int {
        val width = measurable.minIntrinsicWidth(height)
        val minWidthPx = if (minWidth.isNaN()) 0 else density.t0(minWidth)
        if (width < minWidthPx) {
            return minWidthPx
        }
        return width
    }

    override fun maxIntrinsicWidth(density: androidx.compose.ui.node.g, measurable: IntrinsicMeasurable, height: Int): Int {
        val width = measurable.maxIntrinsicWidth(height)
        val minWidthPx = if (minWidth.isNaN()) 0 else density.t0(minWidth)
        if (width < minWidthPx) {
            return minWidthPx
        }
        return width
    }
}
