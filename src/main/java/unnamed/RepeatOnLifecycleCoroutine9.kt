/*
 * Collects the source flow into the collector each time the owner's lifecycle reaches state, and
 * cancels collection when it drops below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

suspend fun repeatOnLifecycleCoroutine9(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    source: FilterNotNullFlow,
    collector: FlowCollector<Any?>
) {
    owner.repeatOnLifecycle(state) {
        source.collect(collector)
    }
}
