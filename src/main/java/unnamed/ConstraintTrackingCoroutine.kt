/*
 * Streams constraint states inside a producer scope. It registers a new listener with the
 * controller's tracker, and the first listener also reads the system state and starts tracking.
 * Then it suspends until the channel closes, when ConstraintListenerRemover unregisters the
 * listener.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ConstraintTrackingCoroutine(
    private val controller: BaseConstraintController<Any?>,
) {
    suspend operator fun invoke(producerScope: ProducerScope<WorkConstraintState>) {
        val listener = ConstraintStateListener(controller, producerScope)
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.add(listener)) {
                // the first listener reads the initial state and starts tracking
                if (tracker.listeners.size == 1) {
                    tracker.currentState = tracker.readSystemState()
                    WorkLogger.get().debug(
                        TrackerLog.TAG,
                        tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                    )
                    tracker.startTracking()
                }
                // This runs while the lock is still held, so the new listener starts from the
                // state current at the moment it was registered.
                listener.accept(tracker.currentState)
            }
        }
        producerScope.awaitClose(ConstraintListenerRemover(controller, listener))
    }
}
