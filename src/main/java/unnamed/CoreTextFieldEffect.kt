/*
 * Watches the flag's value as a snapshot flow and hands each change to a focus collector that
 * starts or stops interactions. The finally block calls stopInteractions when collection ends,
 * fails or is cancelled, so interactions are not left running.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

class CoreTextFieldEffect(
    private val state: MapViewState,
    private val textLayout: FlagState,
    private val selection: TextInputHost,
    private val textLayoutState: TextLayoutHolder,
    private val cursorBrush: InputConfig,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            snapshotFlow { textLayout.value }
                .collect(
                    CoreTextFieldFocusCollector(
                        state,
                        selection,
                        textLayoutState,
                        cursorBrush,
                    )
                )
        } finally {
            state.stopInteractions()
        }
    }

}
