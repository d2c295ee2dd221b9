/*
 * Holds firstOrNull's suspended state: invokeSuspend stores the outcome, sets label's high bit and
 * re-enters firstOrNull with this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

class FirstOrNullContinuation<T>(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var flow: SuspendingEmitter? = null
    var collector: Holder? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        result = outcome
        label = label or Int.MIN_VALUE
        return FlowOperators.firstOrNull(null, this)
    }
}
