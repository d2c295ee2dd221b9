/*
 * Resumes a suspended repository.fetchConfig call. invokeSuspend stores the delivered result, sets
 * the sign bit of state and calls fetchConfig again, passing this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FetchConfigContinuation(
    val repository: ReferralConfigRepository,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var state = 0
    override fun invokeSuspend(resultValue: Result<Any?>): Any? { 
        result = resultValue
        // Int.MIN_VALUE is only the sign bit, so OR-ing it in leaves the lower bits of state
        // unchanged.
        state = state or Int.MIN_VALUE;
        return repository.fetchConfig(this)
    }
}
