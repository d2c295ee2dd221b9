/*
 * Continuation state for the suspending spendLoyaltyAward call. On resume it stores the result,
 * sets the sign bit of label, and calls spendLoyaltyAward again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SpendLoyaltyAwardContinuation(
        val repository: LoyaltyRepositoryImpl,
        completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.spendLoyaltyAward(null, this)
    }

}
