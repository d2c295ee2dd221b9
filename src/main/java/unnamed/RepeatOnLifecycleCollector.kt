package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCollector(
    val lifecycleOwner: LifecycleHost,
    val minState: Lifecycle.State,
    val flow: Flow<Any?>,
    val collectBlock: LifecycleHost
) {
    suspend fun collect() {
        // Collection restarts each time the lifecycle reaches minState and is cancelled when it
        // falls below it.
        lifecycleOwner.repeatOnLifecycle(minState) {
        flow.collect(collectBlock)
        }
    }
}
