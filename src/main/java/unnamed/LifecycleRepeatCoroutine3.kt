/*
 * Each time the fragment reaches minActiveState, it collects the flow into collector through
 * SourceDispatchCoroutine. That work is cancelled when the lifecycle falls below the state.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

private suspend fun <T> LifecycleRepeatCoroutine3(
    thisRef: PayBindingErrorFragment,
    minActiveState: Lifecycle.State,
    flow: ValueProvider4<T>,
    collector: PayBindingErrorFragment
) = thisRef.repeatOnLifecycle(minActiveState) {

    SourceDispatchCoroutine<T>(collector)
        .invoke(flow)
}
