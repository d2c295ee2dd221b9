/*
 * Continuation for a suspending EngineInterceptor.c call. Its fields hold the state that must
 * survive suspension. On resume it stores the result and calls c again, passing itself.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class EngineExecuteContinuation(
    private val interceptor: EngineInterceptor,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var owner: EngineInterceptor? = null
    var request: LoadRequest? = null
    var data: Any? = null
    var mappedData: Any? = null
    var requestRef: Ref.ObjectRef<*>? = null
    var sizeRef: Ref.ObjectRef<*>? = null
    var componentsRef: Ref.ObjectRef<*>? = null
    var outputRef: Ref.ObjectRef<*>? = null

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit of label for c and leaves the low bits unchanged.
        label = label or Int.MIN_VALUE
        return EngineInterceptor.c(interceptor, null, null, null, null, this)
    }
}
