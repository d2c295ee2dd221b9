/*
 * Connects an MVI view model to a lifecycle owner. States are collected while the owner is at
 * least STARTED and passed to onState only when they differ from the last one delivered. Effects
 * and uiEvents are consumed one at a time and handed to onEffect and onError.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

fun <STATE, ACTION, EFFECT> observeViewModel(
    viewModel: MviViewModel<STATE, ACTION, EFFECT>,
    owner: LifecycleOwner,
    onState: (STATE) -> Unit,
    onEffect: (EFFECT) -> Unit,
    onError: (Throwable) -> Unit
) {
    val state = viewModel.state
    // Last delivered state, so an unchanged state is not delivered again
    var currentValue: Any? = null

    owner.lifecycleScope.launch {
        state.flowWithLifecycle(owner.lifecycle).collect { value ->
            if (value != currentValue) {
                currentValue = value
                onState(value)
            }
        }
    }

    val effects = viewModel.effects
    // launchWhenResumed suspends this loop while the owner is not resumed, rather than cancelling
    // it.
    owner.lifecycleScope.launchWhenResumed {
        for (effect in effects) {
            onEffect(effect)
        }
    }
    val uiEvents = viewModel.uiEvents
    owner.lifecycleScope.launchWhenResumed {
        for (error in uiEvents) {
            onError(error)
        }
    }
}
