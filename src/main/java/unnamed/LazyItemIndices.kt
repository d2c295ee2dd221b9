/*
 * Builds the list of item indices a lazy layout should keep, combining pinned items with the
 * visible interval clamped to the item count.
 */
package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

// Pinned items outside the visible range come first, then every index of the visible range.
fun collectPinnedIndices(
    itemProvider: LazyLayoutItemProvider,
    pinnedItems: PinnedItemList,
    visibleIntervals: IntervalList,
): List<Int> {
    val hasPinnedItems = pinnedItems.isNotEmpty()
    val hasVisibleItems = visibleIntervals.isNotEmpty()
    if (!hasPinnedItems && !hasVisibleItems) {
        return emptyList()
    }
    val result = mutableListOf<Int>()
    val visibleRange =
        if (hasVisibleItems) {
            val firstItemIndex = visibleIntervals.getFirstIndex()
            require(firstItemIndex >= 0) { "negative minIndex" }
            val lastItemIndex = visibleIntervals.getLastIndex()
            // The range is clamped to itemCount - 1, so intervals 3..10 with 6 items give 3..5.
            IntRange(firstItemIndex, minOf(lastItemIndex, itemProvider.itemCount - 1))
        } else {
            IntRange.EMPTY
        }
    pinnedItems.forEach { pinnedItem ->
        val index = findPosition(pinnedItem.index, itemProvider, pinnedItem.key)
        // A pinned item already in the visible range is skipped so that no index appears twice,
        // and a negative or out-of-bounds position is dropped.
        if (
            (index !in visibleRange) && index >= 0 && index in 0 until itemProvider.itemCount
        ) {
            result.add(index)
        }
    }
    for (index in visibleRange) {
        result.add(index)
    }
    return result
}
