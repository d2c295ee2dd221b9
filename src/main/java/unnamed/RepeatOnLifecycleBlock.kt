/*
 * Suspends until the owner's lifecycle is destroyed. Each time it reaches the given state, it runs
 * a FlowCollectorJob built from flow and block.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

public suspend fun LifecycleOwner.RepeatOnLifecycleBlock(
    state: Lifecycle.State,
    flow: ValueProvider4,
    block: LifecycleOwner3
): Unit {
    var completableDeferred = FlowCollectorJob(flow, null, block)
    repeatOnLifecycle(state, completableDeferred)
}
