/*
 * Suspends until the sheet state's partialExpand call completes.
 */
package unnamed

suspend fun ModalBottomSheetContinuation(
    state: ModalSheetState
) {
    state.partialExpand()
}
