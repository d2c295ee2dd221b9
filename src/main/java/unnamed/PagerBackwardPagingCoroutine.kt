package unnamed

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager one page back. It does nothing when already on page 0.
 */
suspend fun PagerState.performBackwardPaging() {
    if (currentPage - 1 >= 0) {
        animateScrollToPage(currentPage - 1)
    }
}
