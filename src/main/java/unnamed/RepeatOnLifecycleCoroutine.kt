/*
 * Collects flow into collector whenever the owner is at least the given state, cancelled below it;
 * resumes after destruction.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector

suspend fun LifecycleOwner.repeatOnLifecycleCoroutine(lifecycle: Lifecycle.State, flow: ValueProvider4<Any?>, collector: FlowCollector<Any?>) {
    repeatOnLifecycle(lifecycle) {
        flow.collect(collector)
    }
}
