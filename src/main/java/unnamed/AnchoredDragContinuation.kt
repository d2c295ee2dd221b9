/*
 * Records the resumed value, then re-enters anchoredDrag and passes itself as the continuation.
 */
package unnamed

/** Continuation of [AnchoredDraggableState.anchoredDrag]; resuming re-enters the suspended call. */
class AnchoredDragContinuation(
    val state: AnchoredDraggableState<Any>,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var resultLabel: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // ORing in the sign bit leaves the lower bits of resultLabel unchanged.
        this.resultLabel = this.resultLabel or Int.MIN_VALUE
        return this.state.anchoredDrag(null, null, this)
    }
}
