package unnamed

import kotlinx.coroutines.CoroutineScope

// Block that hides the sheet when its coroutine runs.
fun hideSheetBlock(sheetState: BottomSheetState): suspend CoroutineScope.() -> Unit = { sheetState.hide() }
