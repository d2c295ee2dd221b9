/*
 * Starts the CollectFlowJob built from flow and collector each time the lifecycle reaches
 * minState, and cancels it when the lifecycle falls below that state; run suspends while this goes
 * on.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleJob(
    val lifecycle: SpayOrderFragment,
    val minState: Lifecycle.State,
    val flow: FilterNotNullFlow,
    val collector: FlowCollector4
) {
    suspend fun run() {
        lifecycle.repeatOnLifecycle(
            minState,
            CollectFlowJob(flow, null, collector)
        )
    }
}
