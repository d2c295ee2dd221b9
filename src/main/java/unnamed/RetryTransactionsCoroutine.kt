/*
 * Runs the suspending action exactly once, and any exception it throws propagates to the caller.
 */
package unnamed

suspend fun retryTransactions(action: suspend () -> Unit) {
    action()
}
