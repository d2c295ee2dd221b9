/*
 * Wraps a continuation under a different coroutine context, forwarding every resume to the
 * delegate unchanged.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContinuationWrapper2<in T>(
    val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {

    /**
     * Exposes the delegate as the caller frame when it is a CoroutineStackFrame, else null.
     */
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null

    override fun resumeWith(result: Result<T>) =
        delegate.resumeWith(result)
}
