/*
 * Handles one press. It launches a start update with the packed offset, suspends until
 * receiver.runWith() returns, then launches an end update.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TapPressGestureCoroutine(
    private val scope: CoroutineScope,
    private val pressState: MutableState<RouteId?>
) {
    suspend operator fun invoke(
        receiver: ContinuationRunner,
        offset: Offset
    ) {

        val start = offset.packedValue
        // Both updates are launched into the given scope rather than run inline, so this method
        // does not wait for the pressState writes to finish.
        scope.launch {
            PressStartCoroutine(pressState, start).invoke()
        }

        val released = receiver.runWith()

        scope.launch {
            PressEndCoroutine(pressState, released).invoke()
        }
    }
}
