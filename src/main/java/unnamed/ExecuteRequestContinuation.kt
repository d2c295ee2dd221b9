/*
 * Resumable suspend body that checks an HTTP response's status and, if it is accepted, passes the
 * response to fetchBlock and returns what that block yields. invoke casts the first argument to
 * ResponseData, and create stores it in response on a fresh instance, so response is set before
 * invokeSuspend reads it. label 0 validates and calls the block; label 1 receives the block's
 * result after a suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@DebugMetadata(c = "coil3.network.NetworkFetcher\$executeNetworkRequest\$2", f = "NetworkFetcher.kt", l = [204], m = "invokeSuspend")
class ExecuteRequestContinuation(val `$fetchBlock`: Function2<ResponseData, Continuation2<Unit>?, Any?>, `$completion`: Continuation2<CoroutineScope>?) : SuspendLambda(2, `$completion`), Function2<Any?, Any?, Any?> {
    var label = 0
    var response: Any? = null
    override fun invokeSuspend(`$result`: Any?): Any? {
        when (label) {
            0 -> {
                ResultKt2.throwOnFailure(`$result`)
                val currentResponse = response as ResponseData
                val code: Int = currentResponse.code
                // Accepts 2xx and 304: a code of 204 or 304 goes on to fetchBlock, while 301 or
                // 404 throws HttpException with a message such as "HTTP 404".
                if (200 <= code && code < 300 || code == 304) {
                    // Set before calling the block so that a resume after suspension takes the
                    // label 1 path.
                    label = 1
                    val value = `$fetchBlock`.invoke(currentResponse, this)
                    val suspended: Any = COROUTINE_SUSPENDED
                    if (value === suspended) {
                        return suspended
                    }
                    return value
                } else {
                    throw HttpException("HTTP " + currentResponse.code)
                }
            }

            1 -> {
                ResultKt2.throwOnFailure(`$result`)
                return `$result`
            }

            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    override fun create(`value`: Any?, `$completion`: Continuation2<*>?): Continuation2<Unit> {
        val RESULT = ExecuteRequestContinuation(`$fetchBlock`, `$completion` as Continuation2<CoroutineScope>?)
        RESULT.response = value
        return RESULT
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as ResponseData, p2 as Continuation2<*>?) as ExecuteRequestContinuation).invokeSuspend(Unit)
}
