package unnamed

/**
 * Invoking an instance suspends while the wrapped sheet's hide runs.
 */
class ModalSheetContentSuspend(
    private val sheet: ModalSheetState
) {

    suspend operator fun invoke() {
        sheet.hide()
    }
}
