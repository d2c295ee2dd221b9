/*
 * Measure policy that stacks every child at the top-left corner of a layout sized to the maximum
 * width and height of the incoming constraints.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

// Measures every child with the incoming constraints and takes the maximum size
internal object FixedSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        return layout(constraints.maxWidth, constraints.maxHeight) {
            placeables.forEach {
                // In right-to-left layouts placeRelative puts each child at the right edge
                // instead.
                it.placeRelative(0, 0)
            }
        }
    }
}
