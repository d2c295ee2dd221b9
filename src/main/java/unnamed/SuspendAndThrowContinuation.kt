/*
 * Keeps the resumed Result and a label for KotlinExtensions.suspendAndThrow. Resuming stores the
 * whole Result, sets the label's sign bit and re-enters suspendAndThrow with a null first
 * argument, then returns COROUTINE_SUSPENDED to its caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(c = "retrofit2.KotlinExtensions", f = "KotlinExtensions.kt", l = [119], m = "suspendAndThrow")
internal class SuspendAndThrowContinuation(delegate: Continuation<Any?>?) : ContinuationImpl(delegate) {
    @kotlin.jvm.JvmField
    var result: Any? = null

    @kotlin.jvm.JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or 0x80000000.toInt()
        KotlinExtensions.suspendAndThrow(null, this)
        return COROUTINE_SUSPENDED
    }
}
