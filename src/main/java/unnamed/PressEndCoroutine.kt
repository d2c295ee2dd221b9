/*
 * Clears the press state to null if a press is currently recorded; otherwise it leaves the state
 * unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PressEndCoroutine(
    private val pressState: MutableState<RouteId?>,
    private val released: Boolean
) {
    suspend operator fun invoke() {
        if (pressState.value != null) {
            pressState.value = null
        }
    }
}
