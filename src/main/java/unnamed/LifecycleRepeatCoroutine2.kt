/*
 * Runs source.collectInto(target) each time this owner reaches the given state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner

suspend fun LifecycleOwner.repeatCollecting(
    state: Lifecycle.State,
    source: StateSource,
    target: LifecycleHost,
) {
    // Suspends until the lifecycle is destroyed.
    repeatOnLifecycle(state) {
        source.collectInto(target)
    }
}
