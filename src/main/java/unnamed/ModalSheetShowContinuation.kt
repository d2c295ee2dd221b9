/*
 * Hides the held modal sheet, suspending until hide returns.
 */
package unnamed

private class ModalSheetShowContinuation(
  private val sheetState: ModalSheetState
) {
  suspend operator fun invoke() {
    sheetState.hide()
  }
}
