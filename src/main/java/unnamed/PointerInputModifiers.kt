/*
 * Adds pointer-input handling to a modifier by chaining a SuspendPointerInputElement keyed on one
 * value. It also holds an empty PointerEvent with no changes.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

internal object PointerInputModifiers {
    val EMPTY_STATE = PointerEvent(emptyList(), null)

    public fun pointerInput(
        modifier: Modifier,
        key: Any?,
        handler: PointerInputEventHandler
    ) = modifier.then(
        SuspendPointerInputElement(
            key1 = key,
            pointerInputEventHandler = handler
		)
    )
}
