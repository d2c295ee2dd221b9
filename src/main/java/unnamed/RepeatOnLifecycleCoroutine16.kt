/*
 * Extension that forwards state and block to the AndroidX Lifecycle.repeatOnLifecycle of the
 * holder's lifecycle.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

suspend fun LifecycleOwnerHolder.repeatOnLifecycle(
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycle.repeatOnLifecycle(
        state = state,
        block = block
    )
}
