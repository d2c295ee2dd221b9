/*
 * Measures every child with the same incoming constraints and sizes the layout to the largest
 * child width and the largest child height, then hands placement to PlaceablesPlacement with no
 * alignment lines.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

object StackedLayoutMeasurePolicy : MeasurePolicy {
    override fun measure(scope: MeasureScope, list: List<Measurable>, constraints: Long): MeasureResult {
        var width = 0
        var height = 0
        val placeables = ArrayList<Placeable>(list.size)
        val size = list.size
        for (i2 in 0 until size) {
            val placeable = list[i2].measure(constraints)
            // For example, children of 100x20 and 50x40 give a 100x40 layout; an empty list gives
            // 0x0.
            width = Math.max(width, placeable.width)
            height = Math.max(height, placeable.height)
            placeables.add(placeable)
        }
        val placement = PlaceablesPlacement(placeables, 0)
        return scope.layout(width, height, EmptyMap.INSTANCE, placement)
    }
}
