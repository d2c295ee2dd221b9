/*
 * Removes one listener from the controller's tracker under the tracker's lock. Tracking stops only
 * when that removal really happened and left no listeners.
 */
package unnamed

class ConstraintListenerRemover(
    private val controller: BaseConstraintController<Any?>,
    private val listener: ConstraintStateListener,
) : () -> Unit {
    override fun invoke() {
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            // the last removed listener stops tracking
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
    }
}
