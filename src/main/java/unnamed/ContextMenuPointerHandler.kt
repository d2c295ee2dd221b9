/*
 * Pointer input handler that waits for every gesture through RightClickDownContinuation. It passes
 * that continuation a function reference bound to the target host's tryShowContextMenu, and the
 * reference takes an Offset.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class ContextMenuPointerHandler(
    private val target: ContextMenuHost
) : PointerInputEventHandler {

    override suspend operator fun GestureDetector2.invoke() {
        awaitEachGesture(
            RightClickDownContinuation(
                TryShowContextMenuReference(
                    1,
                    target,
                    ContextMenuHost::class.java,
                    "tryShowContextMenu",
                    "tryShowContextMenu-k-4lQ0M(J)V",
                    0
                ),
                null
            ),
        )
    }

}
