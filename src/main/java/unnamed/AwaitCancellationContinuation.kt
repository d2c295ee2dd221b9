/*
 * Stores the resumed result, sets the label's sign bit, re-enters awaitCancellation with itself
 * and always reports COROUTINE_SUSPENDED.
 */
package unnamed

class AwaitCancellationContinuation(completion: Continuation2<*>) : ContinuationBase(completion) {
    var result: Any? = null
    var label1: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label1 = label1 or Int.MIN_VALUE
        DelayKt.awaitCancellation(this)
        return CoroutineState.COROUTINE_SUSPENDED
    }
}
