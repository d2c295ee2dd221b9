package unnamed

/**
 * Copies the selected text to the clipboard and, if [cancelSelection] is true,
 * collapses the selection to its end.
 */
internal suspend fun TextFieldSelectionManager.copy(cancelSelection: Boolean) {
    // Nothing to do here since there's no selection.
    if (value.selection.collapsed) return

    // Without a clipboard nothing is copied, but the selection is still collapsed if requested.
    val clipboard = clipboardManager
    if (clipboard != null) {
        val clipData = getSelectedText(
            value
        ).toClipData()

        clipboard.setClipEntry(clipData)
    }

    // If the selection is kept then the copy operation is done here.
    if (!cancelSelection) {
        return
    }

    // Collapse the selection to its end.
    val end = value.selection.max
    val newTextFieldValue = TextFieldSelectionManager.createTextFieldValue(
        value.annotatedString,
        TextRange(end, end)
    )

    onValueChange(newTextFieldValue)
    // Kept in step with the value just sent so the next change compares against the collapsed
    // selection.
    previousSelection = newTextFieldValue.selection

    // Handles are hidden since a collapsed selection has none to drag.
    setHandleState(SelectionHandleState.None)
}
