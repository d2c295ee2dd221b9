/*
 * Holds the suspended state of PagerState.animateScrollToPage: a page index, an animation spec,
 * the last result and a label. When invokeSuspend runs, it re-enters that call with itself as the
 * continuation.
 */
package unnamed

@DebugMetadata(
    c = "androidx.compose.foundation.pager.PagerState",
    f = "PagerState.kt",
    l = [612, 619],
    m = "animateScrollToPage"
)
class PagerStateAnimateScrollContinuation constructor(
    val pagerState: PagerState,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var pageIndex = 0
    var animationSpec: AnimationSpec<Float>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label before re-entering animateScrollToPage and leaves the lower
        // bits as they were.
        label = label or Int.MIN_VALUE
        return pagerState.animateScrollToPage(0, null, this)
    }
}
