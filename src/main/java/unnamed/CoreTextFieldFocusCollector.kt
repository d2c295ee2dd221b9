/*
 * Flow collector that starts interactions with the current layout result and offset mapping only
 * when the emitted value is true and the state is dragging; any other emission stops them.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CoreTextFieldFocusCollector<T>(
    private val state: MapViewState,
    private val selection: TextInputHost,
    private val textLayoutState: TextLayoutHolder,
    private val cursorBrush: InputConfig,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast to Boolean, so a non-Boolean emission throws ClassCastException.
        if (value as Boolean && state.isDragging) {
            startInteractions(
                selection,
                state,
                textLayoutState.layoutResult,
                cursorBrush,
                textLayoutState.offsetMapping
            )
        } else {
            state.stopInteractions()
        }
    }
}
