/*
 * Keeps the state of a suspended EngineInterceptor.execute call. Its fields hold the locals that
 * execute saves across suspension points, and label records the point at which it resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EngineInterceptorExecuteContinuation(
    val engine: EngineInterceptor,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation)  {
    var interceptor: EngineInterceptor? = null
    var request: InterceptRequest? = null
    var key: Any? = null
    var result: Any? = null
    var holderM: Holder? = null
    var holderN: Holder? = null
    var cacheValue: Holder? = null
    var fetchValue: Holder? = null
    var mapped: Any? = null
    var label = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        this.result = value
        // Setting the sign bit marks this as a resumption, so execute continues from label rather
        // than starting over.
        label = label or Int.MIN_VALUE
        return EngineInterceptor.execute(engine, null, null, null, null, this)
    }
}
