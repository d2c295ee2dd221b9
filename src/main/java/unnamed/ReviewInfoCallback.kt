/*
 * Resumes a waiting coroutine with the result handed to onSuccess, cast to ReviewInfo.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import ru.rustore.sdk.review.model.ReviewInfo

class ReviewInfoCallback<T>(private val continuation: CancellableContinuation<ReviewInfo>) {
    fun onSuccess(result: T) {
        continuation.resume(result as ReviewInfo)
    }
}
