/*
 * Adapts a ListScrollState2 to the LayoutMeasurable contract, so callers can read padding,
 * viewport length, lane alignment and an approximate scroll position from the state's layout info,
 * and can ask it to scroll to a child.
 */
package unnamed

class LazyListScrollStateAdapter(val laneSource: ListScrollState2, val reverseLayout: Boolean) : LayoutMeasurable {
    /**
     * Only the before and after content padding are added; no item extents are included.
     */
    override val mainAxisSize: Int get() = (laneSource.layoutInfo.beforeContentPadding) + (laneSource.layoutInfo.afterContentPadding)
    // Takes the packed viewport size's half that lies on the scroll axis.
    override val spacing: Int get() = (if (laneSource.layoutInfo.orientation == Orientation.Vertical) laneSource.layoutInfo.viewportSize and 0xffffffffL else laneSource.layoutInfo.viewportSize shr 32).toInt()
    /**
     * Non-reversed layouts pass (1, lanes); reversed layouts swap the pair to (lanes, 1).
     */
    override val alignment: GridAlignment get() = if (!reverseLayout) GridAlignment(1, laneSource.layoutInfo.lanes) else GridAlignment(laneSource.layoutInfo.lanes, 1)
    // Each item before the first visible one counts as 500 units of offset.
    override val offset: Float get() = (laneSource.firstVisibleItemIndex * 500 + laneSource.firstVisibleItemScrollOffset).toFloat()
    override val crossAxisWeight: Float get() {
        val index = laneSource.firstVisibleItemIndex
        val scroll = laneSource.firstVisibleItemScrollOffset
        // Same estimate as offset, plus 100 while a scroll runs; e.g. index 2 with scroll 40 gives
        // 1040 when idle and 1140 during a scroll.
        return if (laneSource.isScrollInProgress) (index * 500 + scroll).toFloat() + 100 else (index * 500 + scroll).toFloat()
    }
    override suspend fun measureChild(index: Int) {
        // Runs MeasureChildBlock inside the state's scroll at default priority, so this call
        // suspends until that block completes.
        laneSource.scroll(MutatePriority.Default, MeasureChildBlock(laneSource, index, null))
    }
}
