/*
 * Continuation object for CartVerifier.calculateTotals. On resume it stores the result, sets the
 * sign bit of label and calls calculateTotals again with itself and the arguments null, null, 0.0
 * and false. Its other fields start at false, 0.0 and null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import ru.ralnotra.android.common.model.ordering.OrderCreationParams

class VerifyCartAmountContinuation2(
    val useCase: CartVerifier,
    completion: Continuation<Any?>?
 ) : ContinuationImpl(completion) {
    var isResult: Boolean = false
    var totalAmount: kotlin.Double = 0.0
    var promoCode: String? = null
    var orderParams: OrderCreationParams? = null
    var items: List<*>? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = Int.MIN_VALUE or label
        return useCase.calculateTotals(null, null, 0.0, false, this)
    }
}
