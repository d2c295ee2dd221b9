package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

/**
 * repeatOnLifecycle reruns the WrappedCollector block each time minState is reached, cancels it
 * below, and returns once destroyed.
 */
public inline suspend fun LifecycleOwner.collectWhileStarted(
    flow: ObservedSource,
    minState: Lifecycle.State,
    collectorBlock: ValueProvider4
): Unit = lifecycle.repeatOnLifecycle(minState, WrappedCollector(flow, null, collectorBlock))
