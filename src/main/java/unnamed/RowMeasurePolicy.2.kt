/*
 * Measures and places children in a row, with width as the main axis and height as the cross axis.
 * Children whose weight is 0 keep their own size, and those with a positive weight share the
 * leftover width in proportion to their weight. The intrinsic methods estimate the row's size from
 * the intrinsics of its children. measure unpacks the constraints and hands them, with the spacing
 * in pixels, to measureWeightedChildren together with this policy itself.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.math.roundToInt

data class RowMeasurePolicy(
    val horizontalArrangement: Arrangement.Horizontal,
    val verticalAlignment: Alignment2.Vertical
) : MeasurePolicy, ArrangementPolicy {

    /**
     * Sums the min widths of the fixed children, the spacing between neighbours, and a weighted
     * share large enough that every weighted child gets at least its own min width once space is
     * split by weight.
     */
    override fun minIntrinsicWidth(
        measureScope: LayoutDirectionAware,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacePx = measureScope.roundToPx(horizontalArrangement.spacing)
        // An empty row returns 0 here, because (size - 1) * spacePx would otherwise go negative.
        return if (measurables.isEmpty()) {
            0
        } else {
            var fixedSpace = 0
            var totalWeight = 0f
            var maxWeightFactor = 0
            measurables.forEach { c ->
                val weight = WeightUtils.weightOf(WeightUtils.parentDataOf(c))
                val crossAxisSize = c.minIntrinsicWidth(height)
                if (weight == 0f) {
                    fixedSpace += crossAxisSize
                } else if (weight > 0.0f) {
                    // A negative weight matches neither branch, so that child adds no width but
                    // still counts toward the spacing.
                    totalWeight += weight
                    maxWeightFactor = maxOf(maxWeightFactor, (crossAxisSize / weight).roundToInt())
                }
            }

            // Example: weights 1 and 2 with min widths 30 and 100 give factors 30 and 50; 50 * 3 =
            // 150, so the two children get 50 and 100, and both fit. With one fixed child of 20
            // and 8px spacing, the result is 20 + 150 + 2 * 8 = 186.
            val weightedSpace = (maxWeightFactor * totalWeight).roundToInt()
            fixedSpace + weightedSpace + (measurables.size - 1) * spacePx
        }
    }

    /**
     * Works in two passes. First, each fixed child takes its min width, capped by the width still
     * left, and reports its min height at that width. Then the leftover width is split by weight,
     * and the min height of each weighted child at its share joins the maximum.
     */
    override fun minIntrinsicHeight(
        measureScope: LayoutDirectionAware,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val spacePx = measureScope.roundToPx(horizontalArrangement.spacing)

        val result:Int = if (measurables.isEmpty()) {
            0
        } else {
            // The spacing is capped at width, and each fixed child then takes at most width -
            // fixedSpace, so fixedSpace never exceeds a bounded width.
            var fixedSpace = minOf((measurables.size - 1) * spacePx, width)
            var totalWeight = 0f
            var maxCrossAxisSize = 0
            measurables.forEach { c ->
                val weight = WeightUtils.weightOf(WeightUtils.parentDataOf(c))
                if (weight == 0f) {
                    // Int.MAX_VALUE marks an unbounded width and is passed through instead of
                    // being reduced.
                    val remainingWidth = if (width == Int.MAX_VALUE) Int.MAX_VALUE else width - fixedSpace
                    val mainAxisSize = minOf(c.minIntrinsicWidth(Int.MAX_VALUE), remainingWidth)
                    fixedSpace += mainAxisSize
                    maxCrossAxisSize = maxOf(maxCrossAxisSize, c.minIntrinsicHeight(mainAxisSize))
                } else if (weight > 0.0f) {
                    totalWeight += weight
                }
            }

            // This is the width per unit of weight; e.g. width 200, fixedSpace 80 and weights 1
            // and 3 give 120 / 4 = 30, so those children are measured at 30 and 90.
            val targetSpace: Int = if (totalWeight == 0f) {
                0
            } else if (width == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                (maxOf(width - fixedSpace, 0) / totalWeight).roundToInt()
            }

            measurables.forEach { c ->
                val weight = WeightUtils.weightOf(WeightUtils.parentDataOf(c))
                if (weight > 0.0f) {
                    // An unbounded width stays unbounded for every weighted child instead of being
                    // multiplied.
                    val childMainAxisSize = if (targetSpace != Int.MAX_VALUE) {
                        (targetSpace * weight).roundToInt()
                    } else {
                        Int.MAX_VALUE
                    }

                    maxCrossAxisSize = maxOf(maxCrossAxisSize, c.minIntrinsicHeight(childMainAxisSize))
                }
            }

            maxCrossAxisSize
        }

        return result
    }

    /**
     * Uses the same two passes as minIntrinsicHeight but takes the children's max heights; the
     * widths of fixed children still come from minIntrinsicWidth.
     */
    override fun maxIntrinsicHeight(
            measureScope: LayoutDirectionAware,
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int {
        val spacePx = measureScope.roundToPx(horizontalArrangement.spacing)

        val result = if (measurables.isEmpty()) {
            0
        } else {
            var fixedSpace = minOf((measurables.size - 1) * spacePx, width)
            var totalWeight = 0f
            var maxCrossAxisSize = 0
            measurables.forEach { c ->
                val weight = WeightUtils.weightOf(WeightUtils.parentDataOf(c))
                if (weight == 0f) {
                    val remainingWidth = if (width == Int.MAX_VALUE) Int.MAX_VALUE else width - fixedSpace
                    val mainAxisSize = minOf(c.minIntrinsicWidth(Int.MAX_VALUE), remainingWidth)
                    fixedSpace += mainAxisSize
                    maxCrossAxisSize = maxOf(maxCrossAxisSize, c.maxIntrinsicHeight(mainAxisSize))
                } else if (weight > 0.0f) {
                    totalWeight += weight
                }
            }

            val targetSpace: Int = if (totalWeight == 0f) {
                0
            } else if (width == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                (maxOf(width - fixedSpace, 0) / totalWeight).roundToInt()
            }

            measurables.forEach { c ->
                val weight = WeightUtils.weightOf(WeightUtils.parentDataOf(c))
                if (weight > 0.0f) {
                    val childMainAxisSize = if (targetSpace != Int.MAX_VALUE) {
                        (targetSpace * weight).roundToInt()
                    } else {
                        Int.MAX_VALUE
                    }

                    maxCrossAxisSize = maxOf(maxCrossAxisSize, c.maxIntrinsicHeight(childMainAxisSize))
                }
            }

            maxCrossAxisSize
        }

        return result
    }

    /**
     * Mirrors minIntrinsicWidth using the children's max widths, so the weighted space grows until
     * each weighted child fits its max width.
     */
    override fun maxIntrinsicWidth(
        measureScope: LayoutDirectionAware,
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int {
        val spacePx = measureScope.roundToPx(horizontalArrangement.spacing)

        val result: Int =
            if (measurables.isEmpty()) {
                0
            } else {
                var fixedSpace = 0
                var totalWeight = 0f
                var maxWeightFactor = 0
                measurables.forEach { c ->
                    val weight = WeightUtils.weightOf(WeightUtils.parentDataOf(c))
                    val mainAxisSize = c.maxIntrinsicWidth(height)
                    if (weight == 0f) {
                        fixedSpace += mainAxisSize
                    } else if (weight > 0.0f) {
                        totalWeight += weight
                        maxWeightFactor = maxOf(maxWeightFactor, (mainAxisSize / weight).roundToInt())
                    }
                }

                val weightedSpace = (maxWeightFactor * totalWeight).roundToInt()
                fixedSpace + weightedSpace + (measurables.size - 1) * spacePx
            }

        return result
    }

    override fun arrange(
        mainAxisSize: Int,
        measureScope: androidx.compose.ui.layout.q,
        intrinsicSizes: IntArray,
        outPositions: IntArray
    ) {
            // Delegates to horizontalArrangement with the scope's layout direction; outPositions
            // is handed on as the output array for child offsets.
            horizontalArrangement.arrange(
                measureScope,
                mainAxisSize,
                intrinsicSizes,
                measureScope.layoutDirection,
                outPositions
            )
    }

    override fun packConstraints(
        minWidth: Int,
        maxWidth: Int,
        maxHeight: Int,
        layoutDirection: Boolean
    ): Long {
        // The flag only chooses which builder packs the values; both builders get 0 in the slot
        // after maxWidth.
        return if (!layoutDirection) {
            Constraints2.of(minWidth, maxWidth, 0, maxHeight)
        } else {
            Constraints.fitted(minWidth, maxWidth, 0, maxHeight)
        }
    }

    override fun mainAxisSize(placeable: Placeable): Int = placeable.width

    override fun crossAxisSize(placeable: Placeable): Int = placeable.height

    override fun layoutChildren(
        placeables: Array<Placeable>,
        measureScope: androidx.compose.ui.layout.q,
        crossAxisOffset: Int,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int
    ):ViewSizeHolder  {
        return measureScope.layout(
            mainAxisLayoutSize,
            crossAxisLayoutSize,
            emptyMap()
        ) {
            // mainAxisPositions is indexed by the indices of placeables, so it needs at least as
            // many entries. Every child shares crossAxisOffset, and placeRelative mirrors x in
            // right-to-left layouts.
            for (i in placeables.indices) placeables[i].placeRelative(
                mainAxisPositions[i],
                crossAxisOffset
            )
        }
    }

    override fun measure(measureScope: androidx.compose.ui.layout.q, measurables: List<MeasureScope>, constraints: Long):ViewSizeHolder {
        // The four unpacked values, the spacing in pixels, an empty Placeable array sized to the
        // children and the child count go to measureWeightedChildren.
        val minIntrinsicSize= Constraints.minWidth(constraints)
        val maxAvailable= Constraints.maxWidth(constraints)
        val isIntrinsicHeight = Constraints.minHeight(constraints)
        val availableMeasure= Constraints.maxHeight(constraints)
        return measureWeightedChildren(
            this,
           minIntrinsicSize,
            maxAvailable,
            isIntrinsicHeight,
            availableMeasure,
            measureScope.roundToPx(horizontalArrangement.spacing),
            measureScope,
            measurables,
            arrayOfNulls<Placeable>(measurables.size),
            measurables.size,
        )
    }
}
