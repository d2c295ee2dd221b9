/*
 * Invoking it attaches a TextInputFacade as the service's input receiver, then suspends until
 * cancelled. Cancellation marks the work queue dismissed, releases and clears its entries, and
 * detaches the receiver.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class StartInputMethodCoroutine(private val inputSession: TextInputSession) {

    /**
     * Returns Nothing: the only exit is cancellation, which runs the cleanup below.
     */
    suspend operator fun invoke(session: PendingWorkQueue): Nothing {
        // Suspends until cancelled; the input method stays active meanwhile.
        suspendCancellableCoroutine<Nothing> {

            val legacyInput = inputSession
            val inputService = legacyInput.textInputService
            val tracker = inputService.inputConnectionTracker
            tracker.onAttach()

            val receiver = TextInputFacade(inputService, tracker)
            inputService.inputMethodBootstrapper.set(receiver)

            it.invokeOnCancellation {
                // Setting the dismissed flag and clearing the queue happen as one step for any
                // code that locks the same object.
                synchronized(session.lock) {
                    session.isDismissed = true
                    for (i in 0 until session.pendingQueue.size) {
                        session.pendingQueue[i].get()?.release()
                    }
                    session.pendingQueue.clear()
                }
                val service = legacyInput.textInputService
                service.inputMethodBootstrapper.set(null)
                service.inputConnectionTracker.onDetach()
            }
        }
    }
}
