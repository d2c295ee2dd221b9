/*
 * Runs one image request as a two-state coroutine body. It builds an interceptor chain over the
 * loader's interceptors, proceeds through it and returns whatever the chain produces. create
 * copies the captured request, loader, size, listener and placeholder into a fresh instance, and
 * invoke runs that fresh instance, so each run keeps its own state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda

@DebugMetadata(c = "coil3.RealImageLoader\$execute\$result\$1", f = "RealImageLoader.kt", l = [141], m = "invokeSuspend")
class ExecuteResultContinuation constructor(
    val request: ImageRequest,
    val imageLoader: RealImageLoader,
    val size: RequestSize,
    val eventListener: ImageEventListener,
    val placeholder: SizedDrawable?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ExecuteResultContinuation(
            request,
            imageLoader,
            size,
            eventListener,
            placeholder,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ExecuteResultContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (state) {
            0 -> {
                result.getOrThrow()
                // The chain starts at interceptor index 0, with the request passed as both the
                // initial and the current request. The last argument records whether a placeholder
                // exists.
                val chain = ImageFetch(
                    request,
                    imageLoader.components.interceptors,
                    0,
                    request,
                    size,
                    eventListener,
                    placeholder != null
                )
                // State is set before proceed, so if proceed suspends, the resumption lands in
                // state 1.
                state = 1
                chain.proceed(this)
            }
            // On resumption, a failure from the chain is rethrown; otherwise its value is
            // returned.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

}
