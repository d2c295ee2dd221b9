/*
 * Runs as a suspend block that scrolls a pager to a page with animation. It normalizes the
 * requested page and records it on the pager state. When the target is at least three pages away,
 * it first jumps near the target through a SelectionGrid. It then animates a float from 0 to the
 * grid's offset for the target plus pageOffset. The label field drives a two-state machine, so a
 * resume after suspension lands in branch 1 and just finishes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimateScrollToPageBlock(
    val pagerState: PagerModel,
    val page: Int,
    val pageOffset: Float,
    val animation: AnimatableValue<Float>,
    continuation: Continuation2<*>?,
) : SuspendLambda2(2, continuation), (Any?, Any?) -> Any? {
    var label = 0

    var scope: Any? = null

    /**
     * Builds a fresh block with the same captured values and keeps the receiver as scope, which
     * invokeSuspend later casts to ValueFlow.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        val block = AnimateScrollToPageBlock(pagerState, page, pageOffset, animation, completion)
        block.scope = value
        return block as Continuation2<Unit>
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        return (create(receiver as ValueFlow, continuation as Continuation2<*>) as AnimateScrollToPageBlock)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(result)
                val scrollScope = scope as ValueFlow
                val state = pagerState
                val grid = SelectionGrid(scrollScope, state)
                // Set before the animation call so that, if it suspends, the resume enters branch
                // 1.
                label = 1
                val coercedPage = state.normalizePage(page)
                val targetPage = coercedPage
                (state.requestedPage as MutableIntHolder).set(coercedPage)
                val forward = if (targetPage > state.currentPage) 1 else 0
                val visiblePages = grid.getColumnCount() - state.currentPage + 1
                if ((forward != 0 && targetPage > grid.getColumnCount()) || (forward == 0 && targetPage < state.currentPage)) {
                    if (Math.abs(targetPage - state.currentPage) >= 3) {
                        // jump close to the target first, then animate the rest
                        val jumpPage: Int
                        // Forward example: currentPage 2 and getColumnCount() 4 give visiblePages
                        // 3, so target 10 jumps to max(10 - 3, 2) = 7.
                        if (forward != 0) {
                            var t = targetPage - visiblePages
                            val firstPage = state.currentPage
                            if (t < firstPage) {
                                t = firstPage
                            }
                            jumpPage = t
                        } else {
                            // Backward example: currentPage 10 and getColumnCount() 12 give
                            // visiblePages 3, so target 1 jumps to min(3 + 1, 10) = 4.
                            val candidate = visiblePages + targetPage
                            var t = state.currentPage
                            if (candidate <= t) {
                                t = candidate
                            }
                            jumpPage = t
                        }
                        grid.setSelection(jumpPage)
                    }
                }
                val distance = grid.transformPage(targetPage) + pageOffset
                val previousValue = FloatBox()
                val onValue = ScrollDeltaCallback(previousValue, grid)
                if (AnimationRunner.animateFloatWithDefaults(0.0f, distance, animation, onValue, this, 4) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> ResultKt2.throwOnFailure(result)
            else -> {
                CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }
}
