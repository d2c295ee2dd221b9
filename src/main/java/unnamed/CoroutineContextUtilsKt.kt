/*
 * Combines coroutine contexts and finds the undispatched coroutine that should keep a
 * thread-context state. newCoroutineContext merges the scope's context with an extra one through
 * mergeContexts, then makes sure a dispatcher is present. mergeContexts uses plain plus unless
 * ElementFlagFolder reports true for either side; otherwise it folds the left side through
 * CombineContexts, which shares the right side through a Ref.
 */
package unnamed

import kotlin.jvm.internal.Ref

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Adds the default dispatcher when the merged context has no interceptor.
internal fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
    val combined = mergeContexts(this.coroutineContext, context, true)
    return if (combined !== Dispatchers.Default && combined.get(ContinuationInterceptor) === null) combined.plus(Dispatchers.Default) else combined
}

internal fun mergeContexts(leftContext: CoroutineContext, rightContext: CoroutineContext, preserveElements: Boolean): CoroutineContext {
    val left: Boolean = leftContext.fold(false, ElementFlagFolder(0))
    val right: Boolean = rightContext.fold(false, ElementFlagFolder(0))
    if (!left && !right) {
        return leftContext.plus(rightContext)
    }
    val rightRef = Ref.ObjectRef<CoroutineContext>()
    rightRef.element = rightContext
    // CombineContexts may replace rightRef.element during this fold, so the right side is read
    // from the Ref only after the fold ends.
    val folded = leftContext.fold<CoroutineContext>(EmptyCoroutineContext, CombineContexts(rightRef, preserveElements))
    if (right) {
        rightRef.element = (rightRef.element as CoroutineContext).fold<CoroutineContext>(EmptyCoroutineContext, ElementCopyFolder(0))
    }
    // Right-side elements are added last, so they win over left-side elements that have the same
    // key.
    return folded.plus(rightRef.element as CoroutineContext)
}

internal fun Continuation<*>.updateThreadContext(context: CoroutineContext, oldState: Any?): UndispatchedCoroutine<*>? {
    if (this !is CoroutineStackFrame) return null
    if (context.get(DefaultContextElement) === null) return null
    var frame: CoroutineStackFrame = this
    var completion: UndispatchedCoroutine<*>? = null
    // Walks callerFrame links from this frame and stops at a DispatchedCoroutine, at the end of
    // the chain (giving null), or at the first UndispatchedCoroutine, which is saved and returned.
    while (frame !is DispatchedCoroutine<*>) {
        frame = frame.callerFrame ?: break
        if (frame is UndispatchedCoroutine<*>) {
            completion = frame
            break
        }
    }
    completion?.saveThreadContext(context, oldState)
    return completion
}
