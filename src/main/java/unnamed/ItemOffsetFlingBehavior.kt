/*
 * Picks the snap distance for a list fling. transform measures, for each visible item that takes
 * part in snapping, how far it lies from the spot the alignment strategy puts it. It then picks
 * the closest item ahead (distance of zero or more) or behind (zero or less) by fling direction. A
 * slow fling takes whichever of the two is closer. transformSecond cuts a target distance by the
 * average visible item size, keeping its sign.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import kotlin.math.abs
import kotlin.math.sign

/*
 * Snaps to the closest visible item; the approach offset is based on the average size of the visible items.
 */
class ItemOffsetFlingBehavior(
    private val state: ListScrollState2,
    private val snapSpec: AlignmentStrategy
) : FloatTransform2 {

    override fun transform(initialVelocity: Float): Float {
        val layoutInfo = state.layoutInfo

        // Nearest distance of zero or more and nearest of zero or less; they stay infinite when no
        // item falls on that side.
        var minApproach = Float.POSITIVE_INFINITY
        var maxApproach = Float.NEGATIVE_INFINITY

        for (i in 0 until layoutInfo.visibleItemsInfo.size) {
            val item = layoutInfo.visibleItemsInfo[i]
            if ((item as? KeyedEntry)?.isIgnoredForSnapping() == true) {
                continue
            }
            val layoutOrientation = layoutInfo
            val mainAxisSize = (if (layoutOrientation.orientation == Orientation.Vertical) {
                // viewportSize packs two 32-bit values in a Long: the low half is taken for a
                // vertical list, the high half otherwise.
                layoutOrientation.viewportSize() and 0xffffffffL
            } else {
                layoutOrientation.viewportSize() shr 32
            }).toInt()
            val afterContentPadding = layoutInfo.afterContentPadding
            val beforeContentPadding = layoutInfo.beforeContentPadding

            // Example: an item at offset 120 that the strategy aligns at 40 gives 80, so it sits
            // 80 px past its snap spot.
            val approach = item.offset.toFloat() -
                snapSpec.align(mainAxisSize, item.size, afterContentPadding, beforeContentPadding)

            // A distance of exactly zero counts on both sides.
            if (approach <= 0f && approach > maxApproach) {
                maxApproach = approach
            }
            if (approach >= 0f && approach < minApproach) {
                minApproach = approach
            }
        }
        // Flings slower than 400 dp per second, converted to px with the first visible item's
        // density, count as no direction.
        val minSpeed = state.firstVisibleItem.value.density.dpToPx(400f)
        val speed = when {
            abs(initialVelocity) < minSpeed -> 0
            initialVelocity > 0f -> 1
            else -> 2
        }

        val approach = when (speed) {
            // Example: min 30 and max -50 picks 30; on a tie the item ahead wins.
            0 -> if (kotlin.math.abs(minApproach) <= kotlin.math.abs(maxApproach)) minApproach else maxApproach
            1 -> minApproach
            2 -> maxApproach
            else -> 0f
        }

        // Infinity means no item on the chosen side, so no snap movement is returned.
        if (approach.isInfinite()) {
            return 0f
        }

        return approach
    }


    override fun transformSecond(finalApproachDistance: Float, finalTargetItem: Float): Float {
        val absCurrent = abs(finalTargetItem)
        val lazyListLayoutInfo = state.layoutInfo
        // Integer average of visible item sizes, 0 when none are visible; sizes 100 and 150 give
        // 125.
        val size =
            if (lazyListLayoutInfo.visibleItemsInfo.isEmpty()) {
                0
            } else {
                val sum = lazyListLayoutInfo.visibleItemsInfo.sumOf { it.size }
                val count = lazyListLayoutInfo.visibleItemsInfo.size
                sum / count
            }
        // Example: target -300 with average 125 gives -175; any target smaller than the average in
        // magnitude gives 0.
        val distanceToIndexSnap = absCurrent - size
        val coercedOffset = distanceToIndexSnap.coerceAtLeast(0f)
        return sign(finalTargetItem) * coercedOffset
    }
}
