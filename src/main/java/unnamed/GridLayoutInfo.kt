/*
 * Exposes a lazy list's visible window as start, length, offset and end. getLength estimates how
 * many items fit in the viewport by dividing the viewport's main-axis size by the average item
 * size. getEnd caps start plus that length at the last visible index.
 */
package unnamed

class GridLayoutInfo(val layoutState: ListScrollState2) : IntIndexed {
    override fun getStart(): Int {
        return this.layoutState.layoutInfo.viewportStartOffset
    }

    override fun getLength(): Int {
        val layoutState = this.layoutState
        if (layoutState.layoutInfo.visibleItemsInfo.isEmpty()) {
            return 0
        }
        val layoutInfo = layoutState.layoutInfo
        // the packed viewport size holds the width in the high and the height in the low 32 bits
        val viewportSize = (
            if (layoutInfo.orientation == ScrollAxis.Vertical) layoutInfo.viewportSize and 0xffffffffL
            else layoutInfo.viewportSize shr 32
            ).toInt()
        // Example: a viewport of 1000 and an average of 300 give 3. An average of 0, or a viewport
        // smaller than one item, falls back to 1.
        val averageSize = ViewUtils2.getAverageSize(layoutState.layoutInfo)
        if (averageSize != 0) {
            val count = viewportSize / averageSize
            if (count >= 1) {
                return count
            }
        }
        return 1
    }

    override fun isValid(): Boolean {
        return !this.layoutState.layoutInfo.visibleItemsInfo.isEmpty()
    }

    override fun getOffset(): Int {
        return Math.max(0, this.layoutState.scrollOffset)
    }

    override fun getEnd(): Int {
        return Math.min(getStart() + getLength() - 1, this.layoutState.layoutInfo.visibleItemsInfo.last().index)
    }
}
