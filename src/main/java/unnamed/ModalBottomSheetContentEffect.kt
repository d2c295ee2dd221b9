/*
 * Expands the given modal sheet; it is suspending, so run it in a coroutine.
 */
package unnamed

suspend fun ModalBottomSheetContentEffect(modalSheetState: ModalSheetState) {
    modalSheetState.expand()
}
