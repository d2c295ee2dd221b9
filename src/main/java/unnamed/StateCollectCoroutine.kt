/*
 * Collects the state source through a collector wrapping the callback.
 */
package unnamed

class StateCollectCoroutine(
    private val flow: StateSource,
    private val callback: StateCallback
) {
    suspend fun run() {
        flow.collect(StateCallbackCollector(callback))
    }
}
