package unnamed

// Block that hides the sheet when its coroutine runs.
fun hideSheetBlock(sheetState: BottomSheetState): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
