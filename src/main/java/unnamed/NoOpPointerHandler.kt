/*
 * Pointer input handler that returns at once and reads no events.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

object NoOpPointerHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // no-op
    }
}
