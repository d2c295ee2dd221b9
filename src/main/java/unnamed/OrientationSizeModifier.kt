/*
 * Layout modifier that relaxes the child's minimum on one axis. It sizes itself to the child
 * clamped into the incoming constraints and places the child where alignment puts the leftover
 * space.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class OrientationSizeModifier : LayoutNodeModifier, Modifier.Node() {
    var orientation: Orientation? = null
    /**
     * Must be set before the first measure, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var alignment: (PackedIntSize, Direction) -> PixelOffset

    override fun MeasureScope.measure(measurable: MeasurableChild, constraints: LayoutConstraints): MeasureOutcome {
        // Vertical keeps only the width minimum, Horizontal only the height minimum, and null
        // drops both. For example, Horizontal with min 100x50 gives the child min 0x50; a 60-wide
        // child still makes this node 100 wide, leaving 40 for alignment.
        val minWidth = if (orientation == Orientation.Vertical) constraints.minWidth else 0
        val minHeight = if (orientation == Orientation.Horizontal) constraints.minHeight else 0
        val childConstraints =
            constraints2(
                minWidth,
                constraints.maxWidth,
                minHeight,
                constraints.maxHeight
            )
        val placeable: Placeable = measurable.measure(childConstraints)

        val width = placeable.width.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = placeable.height.coerceIn(constraints.minHeight, constraints.maxHeight)

        return layout(width, height, emptyMap()) {
            placeable.place(
                alignment(
                    PackedIntSize(width - placeable.width, height - placeable.height),
                    layoutDirection
                )
            )
        }
    }
}
