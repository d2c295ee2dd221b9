/*
 * Collects flow into collector whenever the owner's lifecycle is at least minState, restarting on
 * re-entry; run suspends until the lifecycle ends.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class RepeatOnLifecycleCollector10(
    private val lifecycleOwner: RepeatableLifecycleOwner,
    private val minState: Lifecycle.State,
    private val flow: Flow,
    private val collector: RepeatableLifecycleOwner
) {
    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(minState) {
            flow.collect(collector)
        }
    }
}
