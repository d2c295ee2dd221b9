package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer input handler that runs the selection gesture loop for each gesture.
 */
class SelectionGestureInput(
    val manager: SelectionManager,
    val focusRequester: PlaybackCallback,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // One holder per invocation, shared by every gesture that awaitEachGesture runs from it.
        val requestHolder = RequestHolder(viewConfiguration)
        awaitEachGesture(SelectionGestureInputLoop(manager, requestHolder, focusRequester))
    }
}
