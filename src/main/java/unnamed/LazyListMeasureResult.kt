/*
 * Holds the outcome of one lazy list measure pass and exposes it as layout info, delegating the
 * MeasureResult members to measureResult. Beyond holding data, copyWithScrollDeltaWithoutRemeasure
 * applies a small scroll by shifting the measured items and their placement animations in place,
 * then returns a new result that shares the same item list. When the shift would not stay within
 * the measured items it returns null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Result of measuring a lazy list: the visible items and the scroll state, while the layout itself
 * is delegated to [measureResult].
 */
internal class LazyListMeasureResult(
    val firstVisibleItem: LazyListMeasuredItem?,
    val firstVisibleItemScrollOffset: Int,
    val canScrollForward: Boolean,
    val consumedScroll: Float,
    val measureResult: MeasureResult,
    val scrollBackAmount: Float,
    val remeasureNeeded: Boolean,
    val coroutineScope: CoroutineScope,
    val density: Density,
    val childConstraints: Long,
    override val visibleItemsInfo: List<LazyListMeasuredItem>,
    override val viewportStartOffset: Int,
    override val viewportEndOffset: Int,
    override val totalItemsCount: Int,
    val reverseLayout: Boolean,
    override val orientation: Orientation,
    override val afterContentPadding: Int,
    override val mainAxisItemSpacing: Int,
) : LazyListLayoutInfo, MeasureResult by measureResult {

    // width and height packed into one value, width in the high 32 bits
    override val viewportSize: Long
        get() = (measureResult.width.toLong() shl 32) or (measureResult.height.toLong() and 0xffffffffL)

    /**
     * Reported as the negated start offset, so a viewport starting at -16 gives 16 px of leading
     * padding.
     */
    override val beforeContentPadding: Int
        get() = -viewportStartOffset

    /**
     * Returns a copy shifted by [delta] without a new measure pass, or null when the shift
     * cannot be applied to the already measured items.
     */
    fun copyWithScrollDeltaWithoutRemeasure(delta: Int, updateAnimations: Boolean): LazyListMeasureResult? {
        if (remeasureNeeded || visibleItemsInfo.isEmpty() || firstVisibleItem == null) {
            return null
        }
        val mainAxisSize = firstVisibleItem.mainAxisSizeWithSpacings
        val newOffset = firstVisibleItemScrollOffset - delta
        // The first visible item must stay first: with a size of 100 and offset 30, delta 20 gives
        // 10 and is kept, while delta 40 gives -10 and is rejected.
        if (newOffset < 0 || newOffset >= mainAxisSize) {
            return null
        }
        val first = visibleItemsInfo.first()
        val last = visibleItemsInfo.last()
        if (first.nonScrollableItem || last.nonScrollableItem) {
            return null
        }
        // For a negative delta both edge items must still end more than -delta past their viewport
        // edges; for a positive one both must start more than delta before them, so no gap opens
        // at either edge after the shift.
        val canApply = if (delta < 0) {
            minOf(
                first.offset + first.mainAxisSizeWithSpacings - viewportStartOffset,
                last.offset + last.mainAxisSizeWithSpacings - viewportEndOffset
            ) > -delta
        } else {
            minOf(
                viewportStartOffset - first.offset,
                viewportEndOffset - last.offset
            ) > delta
        }
        if (!canApply) {
            return null
        }
        for (itemIndex in 0 until visibleItemsInfo.size) {
            val item = visibleItemsInfo[itemIndex]
            if (item.nonScrollableItem) {
                continue
            }
            // Items are changed in place and the copy reuses the same list, so this result also
            // sees the shifted offsets.
            item.offset += delta
            val placeableOffsets = item.placeableOffsets
            for (i in placeableOffsets.indices) {
                // offsets are stored as (x, y) pairs; only the main axis coordinate moves
                val isYCoordinate = (i and 1) != 0
                if (item.isVertical && isYCoordinate || !item.isVertical && !isYCoordinate) {
                    placeableOffsets[i] += delta
                }
            }
            if (updateAnimations) {
                for (placeableIndex in 0 until item.placeables.size) {
                    // Running placement animations of each placeable are moved by the same delta
                    // along the main axis.
                    val animation = item.animator.keyToItemInfoMap[item.key]?.animations?.get(placeableIndex)
                    if (animation != null) {
                        val rawOffset = animation.rawOffset
                        // rawOffset packs x in the high 32 bits and y in the low 32, the same
                        // layout as viewportSize.
                        var x = (rawOffset shr 32).toInt()
                        var y = (rawOffset and 0xffffffffL).toInt()
                        if (item.isVertical) {
                            y += delta
                        } else {
                            x += delta
                        }
                        animation.rawOffset = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)
                    }
                }
            }
        }
        // consumedScroll becomes delta, and canScrollForward turns true for a positive delta;
        // every other field is carried over.
        return LazyListMeasureResult(
            firstVisibleItem,
            newOffset,
            canScrollForward || delta > 0,
            delta.toFloat(),
            measureResult,
            scrollBackAmount,
            remeasureNeeded,
            coroutineScope,
            density,
            childConstraints,
            visibleItemsInfo,
            viewportStartOffset,
            viewportEndOffset,
            totalItemsCount,
            reverseLayout,
            orientation,
            afterContentPadding,
            mainAxisItemSpacing,
        )
    }
}
