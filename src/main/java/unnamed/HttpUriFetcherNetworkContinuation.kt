/*
 * Resumes a suspended executeNetworkRequest call. invokeSuspend stores the outcome, flags the
 * label, then calls executeNetworkRequest again with itself so that the fetcher can read both
 * fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import okhttp3.CacheControl

// Continuation state for HttpUriFetcher.executeNetworkRequest.
class HttpUriFetcherNetworkContinuation(val fetcher: HttpUriFetcher, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    /**
     * Selects the suspension point to continue from. The sign bit is OR-ed in on each resume.
     */
    var continuationLabel: Int = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Marks the call as resumed.
        continuationLabel = continuationLabel or Int.MIN_VALUE
        val cacheControl: CacheControl = HttpUriFetcher.f
        return fetcher.executeNetworkRequest(null, this)
    }
}
