/*
 * Measures every child with the same constraints and reports the largest width and the largest
 * height among them. Children are placed at the origin; no children and exactly one child take
 * shortcut paths with EmptyPlacementBlock and SinglePlacementBlock.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.q
import kotlin.math.max

object OverlayMeasurePolicy : LayoutPolicy {

    override fun q.measure(
        measurables: List<LayoutMeasurable>,
        constraints: Long
    ): LayoutResult {

        if (measurables.isEmpty()) return d0(0, 0, emptyMap(), EmptyPlacementBlock)

        if (measurables.size == 1) {

            val m0 = measurables[0].measure(constraints)

            val block = SinglePlacementBlock(m0)

            return d0(m0.width, m0.height, emptyMap(), block)
        }

        val mList = ArrayList<Placeable>(measurables.size)

        var width = 0
        var height = 0

        // Example: children of 100x40 and 60x80 give a 100x80 result, so width and height can come
        // from different children.
        repeat(measurables.size) {
            val mi = measurables[it].measure(constraints)
            width = max(width, mi.width)
            height = max(height, mi.height)
            mList.add(mi)
        }

        return d0(width, height, emptyMap(), MultiPlacementBlock(mList))
    }
}
