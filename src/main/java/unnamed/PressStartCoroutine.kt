/*
 * Records a new press at the packed pointer position. Any existing press is first set to null, so
 * the state passes through null before holding the new RouteId.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PressStartCoroutine(
    private val pressState: MutableState<RouteId?>,
    private val pressPosition: Long
) {
    suspend operator fun invoke() {

        if (pressState.value != null) {
            pressState.value = null
        }
        pressState.value = RouteId(pressPosition)
    }
}
