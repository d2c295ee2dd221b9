/*
 * Holds two unrelated helpers. isBetterLocation decides whether a new Android location fix should
 * replace the current best one by weighing age, reported accuracy and provider.
 * measureWeightedChildren measures children along a main axis: children without weight are
 * measured first and take fixed space, and weighted children then split what is left by weight.
 * Cross size and alignment lines are resolved last, before populateMainAxisPositions and
 * placeHelper produce the result.
 */
package unnamed

import android.location.Location
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.sign

@JvmField
val scratchOffsets = IntArray(2)

/**
 * Return `true` if `location` is better than the `currentBestLocation`. The heuristic is
 * based on:
 * 1) time difference
 * 2) accuracy difference
 * 3) provider
 *
 */
fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
    if (currentBestLocation == null) {
        // A new location is always better than no location
        return true
    }

    // Check whether the new location fix is newer or older
    val timeDelta = location.time - currentBestLocation.time
    // Location.time is in milliseconds: newer means over 5 s later, significant means over 2 min
    // apart, and a fix over 2 min older is rejected.
    val isNewer = timeDelta > 5000L
    val isSignificantlyNewer = timeDelta > 120000L
    val isSignificantlyOlder = timeDelta < -120000L
    if (isSignificantlyOlder) {
        return false
    }

    // Check whether the new location fix is more or less accurate
    val accuracyDelta = location.accuracy - currentBestLocation.accuracy
    // Accuracy is a radius in metres where smaller is better, so a positive delta means the new
    // fix is worse, and over 200 m worse counts as significant.
    val isLessAccurate = accuracyDelta > 0
    val isMoreAccurate = accuracyDelta < 0
    val isSignificantlyLessAccurate = accuracyDelta > 200

    // A fix over 2 min newer wins unless it is over 200 m worse, and even then it wins if its
    // distance from the old fix exceeds the delta, e.g. delta 250 and distance 300.
    if (isSignificantlyNewer) {
        return !isSignificantlyLessAccurate ||
            location.distanceTo(currentBestLocation) - accuracyDelta > 0
    }

    // Check if the old and new location are from the same provider
    val isFromSameProvider = (location.provider == null && currentBestLocation.provider == null)
        || location.provider == currentBestLocation.provider
    // Otherwise the new fix wins if it is more accurate, or over 5 s newer and not worse, or
    // newer, at most 200 m worse and from the same provider.
    return isMoreAccurate || isNewer && !isLessAccurate ||
        isNewer && !isSignificantlyLessAccurate && isFromSameProvider
}

/**
 * placeables needs at least endIndex slots. A non-null slot is reused instead of measuring that
 * child again, and each of the first endIndex slots is filled on return.
 */
fun ArrangementPolicy.measureWeightedChildren(
    mainAxisMin: Int,
    crossAxisMin: Int,
    mainAxisMax: Int,
    crossAxisMax: Int,
    arrangementSpacing: Int,
    measureScope: MeasureScope,
    measurables: List<LayoutChild>,
    placeables: Array<Placeable?>,
    endIndex: Int,
): ViewSizeHolder {
    val spacing = arrangementSpacing.toLong()
    val childrenMainAxisSize = IntArray(endIndex)
    var crossAxisSpace = 0
    var weightChildrenCount = 0
    var anyAlignmentLine = false
    var fixedSpace = 0
    var spaceAfterLastNoWeight = 0
    var totalWeight = 0f
    for (i in 0 until endIndex) {
        val child = measurables[i]
        val childData = WeightUtils.childData(child)
        val weight = WeightUtils.weight(childData)
        anyAlignmentLine = anyAlignmentLine ||
            childData?.crossAxisAlignment is CrossAlignment.AlignmentLineBased

        if (weight > 0f) {
            totalWeight += weight
            weightChildrenCount++
        } else {
            val remaining = mainAxisMax - fixedSpace
            val placeable = placeables[i] ?: child.measure(
                createChildConstraints(
                    0,
                    if (mainAxisMax == Constraints.Infinity) Constraints.Infinity else remaining.coerceAtLeast(0),
                    crossAxisMax,
                    false
                )
            )
            val childMainSize = mainAxisSize(placeable)
            val childCrossSize = crossAxisSize(placeable)

            childrenMainAxisSize[i] = childMainSize
            // The gap after a fixed child is the spacing cut to the room left, e.g. spacing 8 with
            // 5 px left gives 5.
            spaceAfterLastNoWeight = minOf(arrangementSpacing, (remaining - childMainSize).coerceAtLeast(0))
            fixedSpace += childMainSize + spaceAfterLastNoWeight
            crossAxisSpace = maxOf(crossAxisSpace, childCrossSize)
            placeables[i] = placeable
        }
    }

    var weightedSpace: Int
    if (weightChildrenCount == 0) {
        // No weighted children: the trailing spacing is not needed
        fixedSpace -= spaceAfterLastNoWeight
        weightedSpace = 0
    } else {
        // Weighted children share the main max, or the min when the max is unbounded, minus fixed
        // space and the gaps between them, floored at 0.
        val totalSpacing = (weightChildrenCount - 1) * spacing
        var remainingToTarget =
            (if (mainAxisMax != Constraints.Infinity) mainAxisMax else mainAxisMin) - fixedSpace - totalSpacing
        if (remainingToTarget < 0L) remainingToTarget = 0L

        // The loop subtracts each child's rounded share so that only rounding error remains, e.g.
        // 10 px over three weights of 1 gives 3.33 per unit, shares of 3 each and 1 px left.
        val weightUnitSpace = remainingToTarget / totalWeight
        for (i in 0 until endIndex) {
            remainingToTarget -= Math.round(
                WeightUtils.weight(WeightUtils.childData(measurables[i])) * weightUnitSpace
            ).toLong()
        }

        var weightedSize = 0
        for (i in 0 until endIndex) {
            // After the first loop a null slot can only belong to a weighted child, which the
            // check enforces.
            if (placeables[i] == null) {
                val child = measurables[i]
                val childData = WeightUtils.childData(child)
                val weight = WeightUtils.weight(childData)
                if (!(weight > 0f)) {
                    LayoutChecks.throwIllegalState("All weights <= 0 should have placeables")
                }

                // Spread the rounding remainder one pixel at a time
                val remainder = remainingToTarget.sign
                remainingToTarget -= remainder

                // In the example, the first weighted child gets 3 + 1 = 4 and the others 3,
                // summing back to 10.
                val childMainAxisSize = maxOf(0, Math.round(weightUnitSpace * weight) + remainder)
                val placeable = child.measure(
                    createChildConstraints(
                        if ((childData?.fill ?: true) && childMainAxisSize != Constraints.Infinity) {
                            childMainAxisSize
                        } else {
                            0
                        },
                        childMainAxisSize,
                        crossAxisMax,
                        true
                    )
                )

                val childMainSize = mainAxisSize(placeable)
                val childCrossSize = crossAxisSize(placeable)

                childrenMainAxisSize[i] = childMainSize
                weightedSize += childMainSize
                crossAxisSpace = maxOf(crossAxisSpace, childCrossSize)
                placeables[i] = placeable
            }
        }

        weightedSpace = (weightedSize + totalSpacing).toInt()
        val maxWeightedSpace = mainAxisMax - fixedSpace
        if (weightedSpace < 0) weightedSpace = 0
        if (weightedSpace > maxWeightedSpace) weightedSpace = maxWeightedSpace
    }

    var beforeCrossAxisAlignmentLine = 0
    var afterCrossAxisAlignmentLine = 0

    // Compute the beforeCrossAxisAlignmentLine.
    if (anyAlignmentLine) {
        for (i in 0 until endIndex) {
            val placeable = placeables[i]!!
            val alignment = (placeable.parentData as? ChildLayoutData)?.crossAxisAlignment
            val alignmentLinePosition = alignment?.getAlignmentLine(placeable)
            if (alignmentLinePosition != null) {
                val placeableCrossSize = crossAxisSize(placeable)
                // before is the largest line offset from a child's cross start, and after is the
                // largest distance from the line to its cross end; an unspecified line adds 0 to
                // both.
                beforeCrossAxisAlignmentLine = maxOf(
                    beforeCrossAxisAlignmentLine,
                    if (alignmentLinePosition != AlignmentLine.Unspecified) alignmentLinePosition else 0
                )
                afterCrossAxisAlignmentLine = maxOf(
                    afterCrossAxisAlignmentLine,
                    placeableCrossSize - if (alignmentLinePosition == AlignmentLine.Unspecified) {
                        placeableCrossSize
                    } else {
                        alignmentLinePosition
                    }
                )
            }
        }
    }

    val mainAxisTotal = fixedSpace + weightedSpace
    // The cross size covers the largest child, crossAxisMin, and before + after, so all children
    // can share one alignment line.
    val mainAxisLayoutSize = maxOf(mainAxisTotal.coerceAtLeast(0), mainAxisMin)
    val crossAxisLayoutSize = maxOf(
        crossAxisSpace,
        maxOf(crossAxisMin, afterCrossAxisAlignmentLine + beforeCrossAxisAlignmentLine)
    )

    // Compute the mainAxisPositions.
    val mainAxisPositions = IntArray(endIndex)
    populateMainAxisPositions(
        mainAxisLayoutSize, measureScope, childrenMainAxisSize, mainAxisPositions
    )
    return placeHelper(
        placeables, measureScope, beforeCrossAxisAlignmentLine,
        mainAxisPositions, mainAxisLayoutSize, crossAxisLayoutSize
    )
}
