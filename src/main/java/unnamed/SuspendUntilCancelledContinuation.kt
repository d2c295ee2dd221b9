package unnamed

/**
 * Suspends until the coroutine is cancelled.
 */
private suspend fun suspendUntilCancelled() {
    // Callers should expect this to end only through cancellation.
    MarchCore.suspendUntilCancelled()
}
