/*
 * Forces the child to a fraction of the incoming maximum width, height or both, depending on
 * direction. Unbounded axes, and axes excluded by direction, keep their incoming range, and the
 * child is sized to the result.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope

class FractionSizeModifier :
    Modifier.Node(), LayoutModifierNode {
    var direction: Direction? = null
    var fraction: Float = 0f

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints2
    ): MeasureResult {
        val targetConstraints = constraints.run {
            val targetMinWidth: Int
            val targetMaxWidth: Int
            // A null direction scales both axes. For example, maxWidth 200, fraction 0.5 and
            // minWidth 0 give a fixed width of 100. A fraction above 1 is clamped to maxWidth, and
            // a rounded result below minWidth is raised to minWidth.
            if (hasBoundedWidth && direction != Direction.Vertical) {
                val width = Math.round(maxWidth * fraction)
                    .coerceAtLeast(minWidth)
                    .coerceAtMost(maxWidth)
                targetMinWidth = width
                targetMaxWidth = width
            } else {
                targetMinWidth = minWidth
                targetMaxWidth = maxWidth
            }

            val targetMinHeight: Int
            val targetMaxHeight: Int
            // Height follows the same rule, skipped when direction is Horizontal.
            if (hasBoundedHeight && direction != Direction.Horizontal) {
                val height = Math.round(maxHeight * fraction)
                    .coerceAtLeast(minHeight)
                    .coerceAtMost(maxHeight)
                targetMinHeight = height
                targetMaxHeight = height
            } else {
                targetMinHeight = minHeight
                targetMaxHeight = maxHeight
            }

            ConstraintsFactory.fixed(
                targetMinWidth,
                targetMaxWidth,
                targetMinHeight,
                targetMaxHeight
            )
        }
        val placeable = measurable.measure(targetConstraints)
        return layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 1))
    }
}
