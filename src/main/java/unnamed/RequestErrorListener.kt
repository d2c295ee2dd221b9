/*
 * Coroutine context element that receives request failures.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface RequestErrorListener : CoroutineContext.Element {
    /**
     * Lets code find the listener with coroutineContext[RequestErrorListener].
     */
    companion object Key : CoroutineContext.Key<RequestErrorListener>
    fun onFailure(context: CoroutineContext, throwable: Throwable)
}
