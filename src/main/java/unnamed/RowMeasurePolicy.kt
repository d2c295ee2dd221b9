/*
 * Measures each child with the incoming constraints and tracks the smallest first baseline and
 * largest last baseline among them. The row takes the full max width and a height of at least 48
 * dp, or 68 dp when those two baselines differ.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp

object RowMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = ArrayList<Placeable>(measurables.size)
        // Int.MIN_VALUE means both that a child has no baseline and that no baseline has been seen
        // yet.
        var maxICS = Int.MIN_VALUE
        var maxACS = Int.MIN_VALUE
        var maxHeight = 0
        for (index in 0 until measurables.size) {
            val placeable = measurables[index].measure(constraints)
            placeables.add(placeable)
            if (placeable[FirstBaseline] != Int.MIN_VALUE &&
                (maxICS == Int.MIN_VALUE || placeable[FirstBaseline] < maxICS)
            ) {
                maxICS = placeable[FirstBaseline]
            }
            if (placeable[LastBaseline] != Int.MIN_VALUE &&
                (maxACS == Int.MIN_VALUE || placeable[LastBaseline] > maxACS)
            ) {
                maxACS = placeable[LastBaseline]
            }
            maxHeight = maxOf(maxHeight, placeable.height)
        }
        // Content whose first and last baselines differ gets the taller minimum height
        val isMultiLine = maxICS != maxACS && maxICS != Int.MIN_VALUE && maxACS != Int.MIN_VALUE
        // Example: one child with first baseline 20, last baseline 56 and height 90 px, at density
        // 2, gives max(136, 90) = 136 px.
        val maxSize = maxOf((if (isMultiLine) 68.dp else 48.dp).roundToPx(), maxHeight)
        return layout(constraints.maxWidth, maxSize, emptyMap(), PlaceablesPlacement(placeables, maxSize))
    }
}
