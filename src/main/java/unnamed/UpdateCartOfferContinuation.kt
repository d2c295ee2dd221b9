/*
 * Continuation for CartRepositoryImpl.updateCartOffer. On resumption it stores the result, flags
 * suspendState and calls updateCartOffer again, passing null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.ralnotra.android.common.model.ordering.CartItem

class UpdateCartOfferContinuation(
    val repository: CartRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var offerId: String? = null
    var suspendState: Int = 0
    var cartOffer: CartItem.CartSpecial.CartOffer? = null
    var invokeResult: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        invokeResult = result
        // Setting the sign bit leaves the lower bits intact. For example, state 1 becomes
        // Int.MIN_VALUE or 1.
        suspendState = suspendState or Int.MIN_VALUE
        return repository.updateCartOffer(null, this)
    }
}
