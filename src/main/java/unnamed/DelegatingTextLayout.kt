/*
 * Answers SelectionGrid queries from lineSource's layout info and scroll position, and forwards
 * transform to delegate; setSelection scrolls the list to the given index.
 */
package unnamed

class DelegatingTextLayout(val delegate: FloatTransform, val lineSource: ListScrollState2) : SelectionGrid, FloatTransform {
    override fun getRowCount(): Int = lineSource.getLayoutInfo().viewportStartOffset

    override fun getColumnCount(): Int = lineSource.getLayoutInfo().visibleItemsInfo.lastOrNull()?.index ?: 0

    override fun getSpanSize(i: Int): Int = with(lineSource) {
        val layoutInfo = getLayoutInfo()
        if (layoutInfo.visibleItemsInfo.isEmpty()) return 0

        // Indexes between the first and last visible index use that item's measured offset, or 0
        // if absent; others are estimated, e.g. i 10, first index 4, average 50, first offset 20
        // gives 6 × 50 − 20 = 280.
        if (i <= getColumnCount() && firstVisibleIndex() <= i) {
            (layoutInfo.visibleItemsInfo.find { it.index == i }?.offset ?: 0)
        } else {
            val avg = ViewUtils2.averageSize(layoutInfo)
            (i - firstVisibleIndex()) * avg - firstVisibleOffset()
        }
    }

    override fun transform(value: Float): Float = delegate.transform(value)

    override fun setSelection(position: Int) = lineSource.scrollToIndex(position)

    override fun getSelection(): Int = lineSource.firstVisibleOffset()

    override fun getCapacity(): Int = lineSource.firstVisibleIndex()
}
