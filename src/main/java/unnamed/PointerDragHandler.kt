/*
 * Watches each pointer gesture and writes, into the shared PagerDragState, the offset between the
 * first press and the final release. invoke opens a coroutine scope and loops over gestures
 * through awaitEachGesture. Events are read in the Initial pass and nothing here consumes them, so
 * later handlers in the chain still receive them.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.util.fastAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class PointerDragHandler(
    private val state: PagerDragState
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        val gestureDetector = this
        coroutineScope {
            dragDirectionLauncher(gestureDetector, state)
        }
    }

    private suspend fun CoroutineScope.dragDirectionLauncher(gestureDetector: PointerInputScope, state1: PagerDragState) {
        gestureDetector.awaitEachGesture {
            dragDirectionCollector(state1)
        }
    }

    // Stores the offset between the first down and the moment every pointer is released.
    private suspend fun AwaitPointerEventScope.dragDirectionCollector(state: PagerDragState) {
        // requireUnconsumed is false so the press is recorded even when another handler has
        // already consumed it.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // Reset at the start so that anything reading during the gesture sees zero rather than the
        // previous gesture's delta.
        state.dragDelta.value = Offset.Zero

        var up: PointerInputChange? = null
        while (up == null) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            // Counts as released only when every change reports up. With two fingers down, lifting
            // one keeps the loop waiting.
            val isUp = event.changes.fastAll { it.changedToUp() }
            if (isUp) up = event.changes[0]
        }
        // The first change's position is the release point. For example, a press at (100, 200) and
        // a release at (40, 210) store (-60, 10).
        state.dragDelta.value = up.position - down.position
    }
}
