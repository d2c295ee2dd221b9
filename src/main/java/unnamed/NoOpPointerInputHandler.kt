/*
 * Pointer input handler whose body ignores every event.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

val NoOpPointerInputHandler: PointerInputEventHandler = PointerInputEventHandler { }
