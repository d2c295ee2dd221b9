/*
 * Reports a page change when the list's first visible index differs from the stored index, then
 * stores the visible index.
 */
package unnamed

class OrdersHistorySelectionEffect(
    private val pagerState: ListScrollState,
    private val onPageChanged: (Int) -> Unit,
    private val pageIndexState: PageIndexState,
) {
    fun invokeSuspend() {
        val visibleIndex = pagerState.firstVisibleItemIndex()
        val oldIndex = pageIndexState.currentInt()
        if (oldIndex != visibleIndex) {
            onPageChanged(visibleIndex)
        }
        // The index is stored even when it did not change. For example, stored 2 and visible 3
        // fires onPageChanged(3) and stores 3, so the next call with 3 fires nothing.
        pageIndexState.storeInt(visibleIndex)
    }
}
