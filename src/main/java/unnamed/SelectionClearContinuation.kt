/*
 * A suspending callable that clears the selection on the given handler.
 */
package unnamed

class SelectionClearContinuation(private val selectionManager: OnBackRequestHandler) {
    suspend operator fun invoke() {
        selectionManager.clearSelection()
    }
}
