/*
 * Continuation for a suspending EngineInterceptor.intercept call. On resume it stores the result,
 * marks label and re-enters intercept with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class EngineInterceptorContinuation(
    @JvmField val interceptor: EngineInterceptor,
    continuation: ContinuationImpl
) : ContinuationImpl(continuation) {

    @JvmField var chain: InterceptorChain? = null
    @JvmField var label: Int = 0
    @JvmField var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? = run {
        this.result = result
        // Setting the sign bit marks this as a resumption rather than a first call.
        label = label or Integer.MIN_VALUE
        interceptor.intercept(null, this)
    }
}
