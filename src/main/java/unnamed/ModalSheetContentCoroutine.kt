/*
 * Suspending shortcut that shows the modal sheet by calling its suspending show.
 */
package unnamed

internal suspend fun ModalSheetState.showSheet() {
  show()
}
