@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MouseWheelUserScrollContinuation(
    val logic: MouseWheelScrollingLogic,
    completion: Continuation<Any?>?
): ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks a resumption, so userScroll continues from its saved label.
        this.label = this.label or Int.MIN_VALUE
        return logic.userScroll(null, null, this)
    }
}
