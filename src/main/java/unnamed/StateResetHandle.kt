/*
 * A disposal result that clears the held quiz option, writing null only when a value is set.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

import androidx.compose.runtime.MutableState

class StateResetHandle(
    val stateHolder: MutableState<QuizOption?>
) : DisposableEffectResult {
    override fun dispose() {
        if (stateHolder.value != null) {
            stateHolder.value = null
        }
    }
}
