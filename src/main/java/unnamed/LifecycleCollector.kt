/*
 * Collects the fragment's state flow with the given block each time the owner reaches minState,
 * cancelling when the owner drops below that state and restarting when it returns.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val lifecycleOwner: PayBindingErrorFragment,
    private val minState: Lifecycle.State,
    private val collectBlock: ValueProvider4,
    private val stateFlow: PayBindingErrorFragment
) {

    suspend fun collect() = lifecycleOwner.repeatOnLifecycle(minState) {
        stateFlow.collect(collectBlock)
    }
}
