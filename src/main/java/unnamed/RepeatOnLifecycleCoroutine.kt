package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun LifecycleOwner3.repeatOnLifecycleCoroutine(lifecycle: Lifecycle.State, flow: ValueProvider4, collector: LifecycleOwner3) {
    // Collection restarts each time the lifecycle reaches the state and is cancelled when it drops
    // below.
    repeatOnLifecycle(lifecycle) {
        flow.collect(collector)
    }
}
