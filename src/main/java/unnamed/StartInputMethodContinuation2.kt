/*
 * Continuation object for a suspended startInputMethod call on a ChainedInputSessionScope. On
 * resume it stores the result and calls startInputMethod again with itself, always reporting
 * suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StartInputMethodContinuation2(val scope: ChainedInputSessionScope, continuation: Continuation<Any?>?) :
    ContinuationImpl(continuation) {
    var label: Int = 0
    var result: Any? = null
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        // Sets the top bit of label while keeping its lower bits.
        this.label = this.label or Int.MIN_VALUE
        scope.startInputMethod(null, this)
        return COROUTINE_SUSPENDED
    }
}
