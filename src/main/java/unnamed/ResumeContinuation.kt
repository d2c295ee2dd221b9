/*
 * Scoped coroutine that passes its outcome back to the delegate continuation after unwrapResult.
 * onCompletion resumes the delegate through its interceptor, and onResume resumes it directly. The
 * caller frame is the delegate when that is a stack frame.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

public open class ResumeContinuation<T>(
    val delegate: Continuation2<T>,
    context: CoroutineContext
) : AbstractCoroutine<T>(context, true), CoroutineStackFrame {
    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    final override fun isScoped(): Boolean = true

    override fun onCompletion(o: Any?) {
        resumeIntercepted(interceptContinuation(delegate), unwrapResult(o))
    }

    override fun onResume(o: Any?) {
        delegate.resumeWith(unwrapResult(o))
    }
}
