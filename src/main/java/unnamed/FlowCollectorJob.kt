/*
 * Suspends while source is collected into a CheckedStateEmitter wrapping action.
 */
package unnamed

class FlowCollectorJob(
    private val source: ValueProvider4,
    private val action: LifecycleOwner3
) {
    suspend fun invoke() {
        source.collect(
            CheckedStateEmitter(action)
        )
    }
}
