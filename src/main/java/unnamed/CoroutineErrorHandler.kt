/*
 * A coroutine exception handler registered under the CoroutineExceptionHandler context key that
 * swallows every exception passed to it, because handleException has an empty body.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ExceptionPreHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    @Volatile
    private var _preHandler: Any? = this

    // No pre-handling is done here.
    override fun handleException(context: CoroutineContext, exception: Throwable) {}
}
