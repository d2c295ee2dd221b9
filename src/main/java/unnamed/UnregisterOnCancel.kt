package unnamed

/**
 * Removes [continuation] from [lock] when invoked.
 */
class UnregisterOnCancel(
    val lock: Registry,
    val continuation: CancellableContinuation2<*>
) : Function1<Throwable?, Unit> {
    /**
     * The cause is ignored, and removal happens under the registry's monitor.
     */
    override fun invoke(cause: Throwable?) {
        synchronized(lock.monitor) {
            lock.continuations.remove(continuation)
        }
    }
}
