/*
 * Collects the flow only while the lifecycle is at least minState. Collection is cancelled below
 * that state and starts again on each re-entry.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T : Any> LifecycleCollector(lifecycleOwner: LifecycleOwner, minState: Lifecycle.State, flow: Flow<T>, collector: FlowCollector<T>) {
    lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect(collector)
    }
}
