/*
 * Moves the pager to the next page. With 5 pages, page 4 stays where it is.
 */
package unnamed

class PagerForwardPagingCoroutine(private val pagerState: PagerScrollState) {

    suspend operator fun invoke() {
        val pageIndex = pagerState.currentPage + 1
        if (pageIndex < pagerState.pageCount) {
            pagerState.scrollToPage(pagerState.currentPage + 1)
        }
    }
}
