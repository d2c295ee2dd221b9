/*
 * Decides, from the first event of each gesture, whether to run double-tap selection detection or
 * to wait for the pointer to cancel through onGesture. Some events take neither path and end the
 * handler with nothing done.
 */
package unnamed

/**
 * Handles the first pointer event of a gesture: either starts the selection handling
 * or passes the event on to [onGesture].
 */
class SelectionGestureInputLoop(
    private val selectionManager: SelectionManager,
    private val requestHolder: RequestHolder,
    private val onGesture: PlaybackCallback,
) : suspend (PointerScope) -> Unit {

    override suspend fun invoke(pointerScope: PointerScope) {
        val pointerEvent = PointerGestures.awaitNoPressed(pointerScope)

        if (PointerGestures.allChangesConsumed(pointerEvent)) {
            val buttons = pointerEvent.buttonState

            // Selection detection needs three things: all changes consumed, a button state that
            // shares a bit with mask 33, and no pointer reported as consumed.
            if ((buttons and 33) != 0) {
                val hasAnyPointer = pointerEvent.pointers.any { it.isConsumed() }

                if (!hasAnyPointer) {
                    PointerGestures.detectDoubleTap(pointerScope, selectionManager, requestHolder, pointerEvent)
                    return
                }
            }
        }

        // If an event had all changes consumed but failed the button or pointer check, this test
        // is false, so the event falls through without action.
        if (!PointerGestures.allChangesConsumed(pointerEvent)) {
            PointerGestures.awaitPointerCancel(pointerScope, onGesture, pointerEvent)
        }
    }
}
