/*
 * Runs a request spec through an OkHttp client as a suspending call. The call is enqueued through
 * the Firebase Performance wrapper, the coroutine resumes with the response, and the handler block
 * reads the converted response data.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Response

@JvmInline
value class CallFactoryNetworkClient(val callFactory: OkHttpClient) : SuspendHandler {
    override suspend fun <T> handle(request: RequestSpec, block: ExecuteRequestContinuation<T>): T =
        callFactory.executeCall(request, block)
}

private suspend fun <T> OkHttpClient.executeCall(request: RequestSpec, block: ExecuteRequestContinuation<T>): T {
    val call = newCall(request.buildRequest())

    val origin = suspendCancellableCoroutine<Response> { continuation ->
        val callback = ResponseCallback(call, continuation)
        FirebasePerfOkHttpClient.enqueue(call, callback)
        continuation.invokeOnCancellation(callback)
    }

    // use closes the response once the block returns or throws.
    return origin.use { block.invoke(it.toResponseData()) }
}
