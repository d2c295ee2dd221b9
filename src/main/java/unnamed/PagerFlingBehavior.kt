/*
 * Runs a fling through the layout performer and returns whatever that call reports. It then
 * settles the pager. If the page offset fraction is non-zero but smaller than 0.001 in magnitude,
 * it snaps to the target page. When a scroll request is pending, it also launches a scroll to that
 * page with zero offset.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.launch

class PagerFlingBehavior(
    @JvmField val layoutState: FlingPerformer,
    @JvmField val pagerState: PagerScrollState,
) : AnimationTarget {

    override suspend fun animateToValue(
        typeConverter: FloatTransform,
        initialVelocity: Float,
    ): Float {
        val onCacheClearCallback = PagerFlingCallback(this, typeConverter)
        val consumed =
            layoutState.performFling(typeConverter, initialVelocity, onCacheClearCallback)
        with(pagerState) {
            // Example: a fraction of 0.0005 counts as leftover drift and is cleared, while 0 or
            // 0.3 is left unchanged.
            if (pageOffsetFraction == 0f || !(abs(pageOffsetFraction) < 0.001)) {
                pageOffsetFraction
            } else {
                val page = targetPage
                if (scrollRequest.isPending()) {
                    layoutInfoState.value.coroutineScope.launch {
                        scrollToPage(newPage = targetPage, pageOffsetFraction = 0f)
                    }
                }
                snapToPage(0f, page, false)
            }
        }

        return consumed
    }
}
