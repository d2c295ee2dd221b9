/*
 * When invoked, resumes the held continuation with the held exception; it takes no arguments and
 * returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ResumeWithExceptionAction(
    val continuation: ContinuationFailureResumer,
    val exception: Throwable,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        continuation.resumeWithException(exception)
    }
}
