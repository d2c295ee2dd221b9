/*
 * Suspends until the pager signals that it is ready to scroll, then scrolls to the offset computed
 * for the target page.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class ScrollToPageCoroutine(
    private val pagerState: PagerState,
    private val targetPage: Int
)  {
    suspend fun run() {
        pagerState.scrollReadySignal.awaitScrollReady()
        pagerState.scrollToPageOffset(0f, pagerState.pageOffset(targetPage), true)
    }
}
