/*
 * Continuation for a suspended consumeUntilUp call: on resumption it stores the result, flags
 * label and calls consumeUntilUp again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ConsumeUntilUpContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var pointerScope: PointerScope? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Or-ing in Int.MIN_VALUE sets only the sign bit, so the low bits of label stay as they
        // were.
        label = label or Int.MIN_VALUE
        return PressGestureKt.consumeUntilUp(null, this)
    }
}
