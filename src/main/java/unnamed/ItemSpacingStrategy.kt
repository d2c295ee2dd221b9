/*
 * Declares a spacing and span strategy and provides a default in the companion. The default
 * computeSpacing reads a packed offset from the first entry whose index differs from the position
 * and uses it to cap the spacing. The default computeSpan scans the leading values against
 * spanCount and keeps the last one that fits.
 */
package unnamed

/**
 * Spacing and span calculations for items of a list.
 */
interface ItemSpacingStrategy {
    /**
     * Calculates the spacing for a given position
     */
    fun computeSpacing(
        items: ArrayList<KeyedEntry>,
        position: Int,
        focusedOffset: Int,
        baseSpacing: Int,
        prevCrossAxisOffset: Int,
    ): Int

    /**
     * Returns the last of the leading values of [positionOrGroup] that are not greater than [spanCount]
     */
    fun computeSpan(
        spanCount: Int,
        currentLine: Int,
        positionOrGroup: IntList,
    ): IntList

    /**
     * Default strategy
     */
    companion object Default {
        val spacingStrategy = object : ItemSpacingStrategy {
            override fun computeSpacing(
                items: ArrayList<KeyedEntry>,
                position: Int,
                focusedOffset: Int,
                baseSpacing: Int,
                prevCrossAxisOffset: Int,
            ): Int {
                // first item whose index differs from the given position
                val focusedItem = items.firstOrNull { item ->
                    item.index != position
                }

                val top = if (focusedItem != null) {
                    // The Long packs two 32-bit values. A vertical list takes the low half and a
                    // horizontal list the high half, so 0x0000000500000003 gives 3 when vertical
                    // and 5 when horizontal.
                    val packedValue = focusedItem.getOffset(0)
                    (if (focusedItem.isVertical) {
                        packedValue and 0x00000000FFFFFFFFL
                    } else { // It's a horizontal list
                        packedValue shr 32
                    }).toInt()
                } else {
                    // Int.MIN_VALUE marks that no other entry exists, and the return below then
                    // applies no cap.
                    Int.MIN_VALUE
                }
                // A baseSpacing of Int.MIN_VALUE counts as unset and yields -prevCrossAxisOffset.
                // Otherwise the larger value wins: prev 10 and base 4 give max(-10, 4) = 4.
                val offset = if (baseSpacing == Int.MIN_VALUE) {
                    -prevCrossAxisOffset
                } else {
                    maxOf(-prevCrossAxisOffset, baseSpacing)
                }

                // The result is capped by the distance from the focused offset. With offset 4, top
                // 20 and focusedOffset 18 it gives min(4, 2) = 2.
                return if (top != Int.MIN_VALUE) {
                    minOf(
                        offset,
                        top - focusedOffset
                    )
                } else {
                    offset
                }
            }

            override fun computeSpan(
                spanCount: Int,
                currentLine: Int,
                positionOrGroup: IntList,
            ): IntList {
                // A result is produced only when currentLine is at least spanCount and the list is
                // non-empty; otherwise it is empty.
                if (currentLine - spanCount >= 0 && positionOrGroup.size != 0) {
                    var lastFitting = -1
                    for (index in 0 until positionOrGroup.size) {
                        // The scan stops at the first value above spanCount, so later values are
                        // ignored even if they fit. For [1, 3, 5, 2] with spanCount 4 the result
                        // is 3.
                        if (positionOrGroup[index] > spanCount) {
                            break
                        }
                        lastFitting = positionOrGroup[index]
                    }
                    // A value of -1 here means the very first value already exceeds spanCount.
                    if (lastFitting == -1) {
                        return emptyIntList
                    }
                    return IntList(1).apply {
                        add(lastFitting)
                    }
                }
                return emptyIntList
            }
        }
    }
}
