/*
 * Resumes the wrapped continuation with a failed Result that carries the given throwable.
 */
package unnamed

internal class ContinuationFailureResumer(
    val continuation: CallContinuation
) {
    fun resumeWithException(throwable: Throwable) {
        continuation.resumeWith(Result.failure(throwable))
    }
}
