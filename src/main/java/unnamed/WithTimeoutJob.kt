/*
 * Times out a pending pointer-event wait: after timeoutMillis it resumes the handler's pending
 * continuation with a WaitTimeoutException. The wait is split into a delay of timeoutMillis minus
 * 8 ms and a final 8 ms delay. label records which delay has finished, so a resume continues at
 * the right step. If no continuation is pending when both delays end, the job simply finishes.
 */
package unnamed

import kotlin.Function2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@DebugMetadata(c = "androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl\$PointerEventHandlerCoroutine\$withTimeout\$job\$1", f = "SuspendingPointerInputFilter.kt", l = [882, 883], m = "invokeSuspend")
class WithTimeoutJob(
    val timeoutMillis: Long,
    val pointerEventHandler: PointerInputHandlerNode.HandlerCoroutine<Any?>,
    completion: Continuation<in WithTimeoutJob>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        WithTimeoutJob(timeoutMillis, pointerEventHandler, completion as Continuation<in WithTimeoutJob>?) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<*>?): Any? =
        (create(p1, p2) as WithTimeoutJob).invokeSuspend(Unit)

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                // Example: with timeoutMillis of 100, the first delay is 92 ms and the second is 8
                // ms, for 100 ms in total.
                if (Delays.delay(timeoutMillis - 8L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                label = 2
                if (Delays.delay(8L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Resumed after the first delay, so only the 8 ms delay remains.
            1 -> {
                label = 2
                if (Delays.delay(8L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Resumed after the second delay, so it goes straight to resuming the handler.
            2 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val cancellableContinuationImpl = pointerEventHandler.pendingContinuation
        // No caller is waiting, so there is nothing to time out.
        if (cancellableContinuationImpl == null) {
            return Unit
        }
        // The waiting caller gets an exception carrying the timeout value instead of a pointer
        // event.
        cancellableContinuationImpl.resumeWith(Result.failure(WaitTimeoutException(timeoutMillis)))
        return Unit
    }
}
