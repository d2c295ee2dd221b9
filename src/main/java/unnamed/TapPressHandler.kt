/*
 * Pointer input handler that, on each invocation, builds a tap-press gesture, a focus
 * StateCallback and a DensityGate. It runs them inside PressGestureBlock within a coroutineScope,
 * so invoke returns only after every child started in that scope has finished. The pressState
 * updates go to the constructor's scope instead, so they are not awaited here.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

private class TapPressHandler(
    private val scope: CoroutineScope,
    private val pressState: MutableState<RouteId?>,
    private val focusState: MutableState<Any?>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        TapPressGestureCoroutine(scope, pressState).let { gesture ->
            StateCallback(focusState, 1).let { focus ->
                DensityGate(this)
                    .let { density ->
                        coroutineScope(PressGestureBlock(this@invoke, gesture, focus, density))
                    }
            }
        }
    }
}
