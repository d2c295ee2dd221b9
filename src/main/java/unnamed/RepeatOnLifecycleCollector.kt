/*
 * Collects a flow only while the owner's lifecycle is at least minState: repeatOnLifecycle cancels
 * the collection when the lifecycle drops below it and starts a fresh one when it returns, and
 * collect suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.FlowCollector

class RepeatOnLifecycleCollector(
    val lifecycleOwner: LifecycleOwner,
    val minState: Lifecycle.State,
    val flow: Flow<Any?>,
    val collectBlock: FlowCollector<Any?>
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect(collectBlock)
        }
    }
}
