/*
 * Collects the flow while the owner is at least in minimumState, and passes each value with scope
 * to the collector; collection stops below that state and restarts when the state is reached
 * again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun collectOnLifecycle(
    lifecycleOwner: BnplOrderFragment,
    minimumState: Lifecycle.State,
    flow: FilterNotNullFlow,
    collector: BnplOrderBinding,
    scope: BnplOrderFragment
) = lifecycleOwner.repeatOnLifecycle(minimumState) {
    flow.collect {
        collector.process(scope, it)
    }
}
