/*
 * Holds the suspended state of owner.initRuStore: on resume it stores the result, sets the top bit
 * of labelBits, and calls initRuStore again with itself.
 */
package unnamed

import kotlin.coroutines.Continuation

class InitRuStoreContinuation(
    val owner: InAppFeedbackDelegateImpl,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var currentOwner: InAppFeedbackDelegateImpl? = null

    var result: Any? = null

    var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = this.labelBits or Int.MIN_VALUE
        return owner.initRuStore(this)
    }
}
