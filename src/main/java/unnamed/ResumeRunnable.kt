package unnamed

class ResumeRunnable(
    @JvmField val continuation: SuspendContinuation4Holder
) : Action {
    /**
     * Resumes the continuation with the shared Unit value each time run is called.
     */
    override fun run() {
        continuation.resumeWith(Unit)
    }
}
