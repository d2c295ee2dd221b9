/*
 * Callable wrapper: invoking it from a coroutine calls flush on the given sink.
 */
package unnamed

class SuspendingAction(private val sink: FlowSink) {

    suspend operator fun invoke() {
        sink.flush()
    }
}
