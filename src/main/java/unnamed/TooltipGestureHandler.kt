/*
 * Shows a tooltip on a touch or stylus long press and dismisses it when the press ends. For each
 * gesture it waits for the first down in the Initial pass, then waits for release for up to the
 * long-press timeout. If that wait times out, a launched coroutine flags the long press and shows
 * the tooltip while the gesture keeps waiting for release. The outer finally clears the flag, and
 * the collector started in that coroutine sees the change and dismisses the tooltip.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class TooltipGestureHandler(private val state: TooltipState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            awaitEachGesture {
                val isLongPressed = mutableStateOf(false)
                val longPressTimeout = viewConfiguration.longPressTimeoutMillis
                val pass = PointerEventPass.Initial
                val inputType = awaitFirstDown(pass = pass).type
                // Only touch and stylus input opens the tooltip on long press
                if (inputType != PointerType.Touch && inputType != PointerType.Stylus) {
                    return@awaitEachGesture
                }
                try {
                    try {
                        // A release or cancel before the timeout ends the gesture normally,
                        // without showing the tooltip.
                        withTimeout(longPressTimeout) {
                            waitForUpOrCancellation(pass)
                        }
                    } catch (e: PointerEventTimeoutCancellationException) {
                        // UNDISPATCHED runs the body at once, so the flag is set and show begins
                        // before the wait for release below starts.
                        launch(start = CoroutineStart.UNDISPATCHED) {
                            try {
                                isLongPressed.value = true
                                state.show(MutatePriority.PreventUserInput)
                            } finally {
                                if (state.isVisible) {
                                    // Dismisses the tooltip once the long press ends
                                    SharedFlows.collectState(isLongPressed) { longPressed ->
                                        if (!longPressed) {
                                            state.dismiss()
                                        }
                                    }
                                }
                            }
                        }
                        // The release is consumed so that other pointer handlers can see it was
                        // already handled.
                        waitForUpOrCancellation(pass)?.consume()
                    }
                } finally {
                    // Resetting the flag here covers the release, cancellation and early return,
                    // and it is what triggers the dismiss in the collector.
                    isLongPressed.value = false
                }
            }
        }
    }
}
