/*
 * Reads every pointer event in the Initial pass and calls onTouchModeChange with the negation of
 * PointerGestures.allChangesConsumed for that event. The loop never exits by itself; it ends only
 * when the pointer-input coroutine is cancelled.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TouchModeSelectionHandler(
    val onTouchModeChange: (isInTouchMode: Boolean) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            while (true) {
                // Each event is seen in the Initial pass, before children handle it.
                val event: PointerEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
                onTouchModeChange(!PointerGestures.allChangesConsumed(event))
            }
        }
    }
}
