/*
 * Bridges an asynchronous OkHttp Call to a CancellableContinuation. As the Callback it resumes
 * with the response or the IOException, and as a (Throwable?) -> Unit cancellation handler it
 * cancels the call.
 */
package unnamed

import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class CallContinuationCallback(
    private val call: Call,
    private val continuation: CancellableContinuation<Response>
) : Callback, Function1<Throwable?, Unit> {

    override fun onFailure(call: Call, e: IOException) {
        // A failure caused by cancelling the call is not forwarded.
        if (!call.isCanceled()) {
            continuation.resumeWithException(e)
        }
    }

    override fun onResponse(call: Call, response: Response) {
        continuation.resume(response)
    }

    override fun invoke(cause: Throwable?) {
        try {
            // Exceptions from cancel are swallowed so the handler itself never throws.
            call.cancel()
        } catch (ex: Throwable) {
            //Ignore cancel exception
        }
    }
}
