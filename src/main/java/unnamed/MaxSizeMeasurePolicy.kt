/*
 * Lays out every child at the same origin and sizes the layout to fit the widest and tallest
 * child. Each intrinsic query returns the largest answer among the children, or 0 when there are
 * none. Each measure pass writes the resulting size into sizeState.size. Once a lookahead pass has
 * run, lookaheadDone stops ordinary passes from overwriting that size. After that point, only
 * lookahead passes update it.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.max

class MaxSizeMeasurePolicy(val sizeState: SizeHolder) : MeasurePolicy {
    /**
     * Set by the first lookahead measure and never cleared in this class, so the lock on ordinary
     * passes lasts for the life of the policy.
     */
    var lookaheadDone = false

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        // With no children, the intrinsic height is zero rather than an error from indexing the
        // empty list.
        if (measurables.isEmpty()) {
            return 0
        }
        var maxDataKey = measurables[0].maxIntrinsicHeight(width)
        // count is the last index, and the loop scans indices 1..count inclusive. A single child
        // skips the loop and returns its own value. Heights 10, 30 and 20 return 30.
        val count = measurables.size - 1

        // up to last index
        if (1 <= count) {
            var index = 1

            while (true) {
                val next = measurables[index].maxIntrinsicHeight(width)

                if (next > maxDataKey) {
                    maxDataKey = next
                }
                if (index == count) {
                    break
                }
                ++index
            }
        }
        return maxDataKey
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = ArrayList<Placeable>(measurables.size)
        val count = measurables.size
        var maxWidth = 0
        var maxHeight = 0

        for (index in 0 until count) {
            // Each child gets the parent's constraints unchanged. Children of 100x40 and 60x80
            // give a 100x80 layout.
            val place = measurables[index].measure(constraints)
            maxWidth = max(maxWidth, place.width)
            maxHeight = max(maxHeight, place.height)
            placeables.add(place)
        }
        // Outside lookahead the size is only recorded while no lookahead pass has happened.
        if (isLookingAhead) {
            // The flag is set whenever a lookahead pass measures, so any later ordinary pass takes
            // neither branch and leaves the lookahead size in place.
            lookaheadDone = true
            sizeState.size.value = IntSize(maxWidth, maxHeight)
        } else if (!lookaheadDone) {
            sizeState.size.value = IntSize(maxWidth, maxHeight)
        }
        // Every child is placed at (0,0), so children stack and smaller ones sit in the top-left
        // corner of the larger box.
        return layout(maxWidth, maxHeight) {
            for (index in 0 until placeables.size) {
                placeables[index].place(0, 0)
            }
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        // Same scan as maxIntrinsicHeight, but over each child's minimum height, so the result is
        // the tallest of the minimums.
        var maxDataKey = measurables[0].minIntrinsicHeight(width)
        val count = measurables.size - 1

        // up to last index
        if (1 <= count) {
            var index = 1

            while (true) {
                val next = measurables[index].minIntrinsicHeight(width)

                if (next > maxDataKey) {
                    maxDataKey = next
                }
                if (index == count) {
                    break
                }
                ++index
            }
        }
        return maxDataKey
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        // Returns the widest of the children's minimum widths for the given height; 0 with no
        // children.
        var maxDataKey = measurables[0].minIntrinsicWidth(height)
        val count = measurables.size - 1

        // up to last index
        if (1 <= count) {
            var index = 1

            while (true) {
                val next = measurables[index].minIntrinsicWidth(height)

                if (next > maxDataKey) {
                    maxDataKey = next
                }
                if (index == count) {
                    break
                }
                ++index
            }
        }
        return maxDataKey
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        if (measurables.isEmpty()) {
            return 0
        }
        // Returns the widest of the children's maximum widths for the given height, matching how
        // measure sizes to the widest child.
        var maxDataKey = measurables[0].maxIntrinsicWidth(height)
        val count = measurables.size - 1

        // up to last index
        if (1 <= count) {
            var index = 1

            while (true) {
                val next = measurables[index].maxIntrinsicWidth(height)

                if (next > maxDataKey) {
                    maxDataKey = next
                }
                if (index == count) {
                    break
                }
                ++index
            }
        }
        return maxDataKey
    }
}
