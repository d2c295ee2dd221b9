package unnamed

// Moves the sheet to the expanded state only when an expanded anchor exists.
suspend fun ModalSheetState.expandSheetCoroutine() {
    if (anchoredState.anchors().hasAnchorFor(ModalSheetValue.Expanded)) {
        settleTo(ModalSheetValue.Expanded)
    }
}
