/*
 * Turns screen intents into state changes and side effects. GenerateClicked runs a timed sequence
 * of states, and ShowToastClicked emits a toast effect.
 */
package ru.ralnotra.android.feature.compose.sample

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.viewmodel.compose.BaseComposeViewModel

class ComposeViewModel @Inject constructor(): BaseComposeViewModel<ComposeScreenState, ComposeScreenIntent, ComposeScreenSideEffect>(ComposeScreenState.initialState()) {

    override fun handleIntent(intent: ComposeScreenIntent) {
        when(intent) {
            ComposeScreenIntent.GenerateClicked -> {
                // Over about six seconds, the state goes to loading, then to not loading with the
                // button inactive. Each of these two steps copies the latest stateFlow value, so
                // the text is kept.
                viewModelScope.launch {
                    val loadingState = stateFlow.value.copy(loading = true)
                    updateState { loadingState }
                    delay(3000L)
                    val inactiveState = stateFlow.value.copy(loading = false, isActiveButton = false)
                    updateState { inactiveState }
                    delay(3000L)
                    // The last step builds a fresh state, replacing the text with a random Int
                    // such as "-1234" and making the button active again.
                    val newState = ComposeScreenState(text = Random.nextInt().toString(), loading = false, isActiveButton = true)
                    updateState { newState }
                }
            }
            ComposeScreenIntent.ShowToastClicked -> {
                updateSideEffect { ComposeScreenSideEffect.ShowToast }
            }
        }
    }

}
