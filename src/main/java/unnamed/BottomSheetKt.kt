/*
 * Wraps modalSheet as a sheet that ignores back presses and outside taps. It also hides a sheet
 * state in a coroutine and attaches a completion handler built from the state and the dismiss
 * callback.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun bottomSheet(
        state: BottomSheetState,
        modifier: Modifier,
        onDismissRequest: Function0<Unit>,
        content: @Composable ColumnScope.() -> Unit) {
    modalSheet(onDismissRequest, state, 0.0f, false, null, PackedColor.Transparent,
            0L, 0L, null, null, SheetProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        content()
    }
}

fun dismiss(coroutineScope: CoroutineScope, state: BottomSheetState, dismiss: Function0<Unit>) {
    // The handler runs when the hide job finishes, including when the job is cancelled.
    coroutineScope.launch { state.hide() }
        .invokeOnCompletion(ParkingPickUpConsumer(1, state, dismiss))
}
