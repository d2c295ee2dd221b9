/*
 * While the map view state is in Selection mode, consumes a back key event whose classify() is 1
 * by clearing the selection and returning true; otherwise returns false.
 */
package unnamed

import android.view.KeyEvent

internal class SelectionBackKeyHandler(
    private val modeState: MapViewState,
    private val onBackRequest: TextSelectionController,
) : Function1<KeyEventHolder, Boolean> {
    override fun invoke(event: KeyEventHolder): Boolean {
        if (
            modeState.selectionMode == SelectionMode.Selection && event.keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
            event.keyEvent.classify() == 1
        ) {
            onBackRequest.clearSelection(null)
            return true
        }
        return false
    }
}
