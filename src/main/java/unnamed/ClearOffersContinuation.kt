/*
 * Continuation object for CartRepositoryImpl.clearOffers; each resume stores the incoming result
 * and calls clearOffers again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ClearOffersContinuation(
    val repository: CartRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label before re-entering clearOffers, leaving the other bits
        // unchanged.
        label = label or Int.MIN_VALUE
        return repository.clearOffers(this)
    }
}
