package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun repeatOnLifecycleCoroutine9(
    owner: LifecycleHost,
    state: Lifecycle.State,
    source: FilterNotNullFlow,
    collector: LifecycleHost
) {
    // Collection restarts each time state is reached and stops below it.
    owner.repeatOnLifecycle(state) {
        source.collect(collector)
    }
}
