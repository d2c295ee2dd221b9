/*
 * Collects the flow into collector whenever owner is at least minState. Collection is cancelled
 * when owner drops below that state and restarts when it returns, and the call suspends until
 * owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun Flow<*>.collectOnLifecycle(owner: LifecycleOwner, minState: Lifecycle.State, collector: FlowCollector<Any?>) =
    owner.repeatOnLifecycle(minState) { collect(collector) }
