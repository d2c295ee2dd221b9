/*
 * Suspending block that hides the given bottom sheet state when launched in a coroutine.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ModalSheetDismissContinuation(private val sheetState: BottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
