/*
 * Compose helpers that bridge coroutine streams into composables. The Channel extension consumes
 * elements while the host lifecycle is resumed, and the Flow extension maps a flow through
 * LiveData into Compose State with an initial value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

@Composable
fun <E> Channel<out E>.observe(action: suspend (E) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Keyed on Unit, the effect starts once when this call enters composition and is not restarted
    // by recomposition.
    LaunchedEffect(Unit) {
        // Iteration pauses whenever the lifecycle is below RESUMED, and the loop ends when the
        // channel is closed.
        owner.lifecycleScope.launchWhenResumed {
            for (element in this@observe) {
                action(element)
            }
        }
    }
}

@Composable
fun <T, R> Flow<T>.observeAsState(initial: R, transform: (value: T) -> R): State<R?> {
    // remember keeps one LiveData per call site, so recomposition does not create a new flow
    // collection on each pass.
    val map = remember { this@observeAsState.asLiveData().map(transform) }
    return map.observeAsState(initial)
}
