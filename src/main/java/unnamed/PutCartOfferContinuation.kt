/*
 * Holds the suspended state of applyOffer. invokeSuspend saves the result, sets the sign bit of
 * state, and calls applyOffer again with null arguments and itself, so the call resumes from the
 * saved fields.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.CartItem

@DebugMetadata(c = "ru.ralnotra.android.domain.cart.PutCartOfferUseCase", f = "PutCartOfferUseCase.kt", l = [26, 27], m = "invoke")
class PutCartOfferContinuation(val useCase: CartOfferHandler, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var offer: CartItem.CartSpecial.CartOffer? = null
    var itemId: String? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        state = state or Int.MIN_VALUE
        return useCase.applyOffer(null, null, null, this)
    }
}
