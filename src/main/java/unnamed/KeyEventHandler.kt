/*
 * Turns D-pad key events from physical devices into selection moves, or into a press on the
 * focused platform. It returns true only when the event is consumed. Missing, virtual or non-D-pad
 * devices, other event types, keyboard-sourced events and unlisted keys all return false, so the
 * event passes to the next handler.
 */
package unnamed

import android.view.InputDevice
import android.view.KeyEvent

class KeyEventHandler(
    private val navigationActions: SelectionListener,
    private val focusState: MapViewState
) : Function1<KeyInputEvent, Boolean> {
    override fun invoke(p1: KeyInputEvent): Boolean {
        val event = p1.nativeKeyEvent

        val device = event.device
        if (device == null ||
            !device.supportsSource(InputDevice.SOURCE_DPAD) ||
            device.isVirtual
        ) {
            return false
        }

        // Only events that KeyEventTypes reports as type 2 go on. An event whose source is exactly
        // the keyboard is dropped, even when its device supports D-pad.
        if (KeyEventTypes.typeOf(event) != 2 || event.source == InputDevice.SOURCE_KEYBOARD) {
            return false
        }

        return when {
            // Up, down, left and right pass 5, 6, 3 and 4 to isItemSelected, and its answer
            // becomes the handler's result.
            KeyEventMatcher.matches(KeyEvent.KEYCODE_DPAD_UP, event) ->
                navigationActions.isItemSelected(5)
            KeyEventMatcher.matches(KeyEvent.KEYCODE_DPAD_DOWN, event) ->
                navigationActions.isItemSelected(6)
            KeyEventMatcher.matches(KeyEvent.KEYCODE_DPAD_LEFT, event) ->
                navigationActions.isItemSelected(3)
            KeyEventMatcher.matches(KeyEvent.KEYCODE_DPAD_RIGHT, event) ->
                navigationActions.isItemSelected(4)
            // Center is always consumed, even when there is no platform to press.
            KeyEventMatcher.matches(KeyEvent.KEYCODE_DPAD_CENTER, event) -> {
                focusState.platform?.onPress()
                true
            }
            else -> false // Also pass to next input handler
        }
    }
}
