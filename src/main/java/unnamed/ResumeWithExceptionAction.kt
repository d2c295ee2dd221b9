package unnamed

/**
 * Delays resuming continuation with exception until invoke runs.
 */
internal class ResumeWithExceptionAction(
    val continuation: ContinuationFailureResumer,
    val exception: Throwable,
) : ArityLambda(0), () -> Unit {
    override fun invoke() {
        continuation.resumeWithException(exception)
    }
}
