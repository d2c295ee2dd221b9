/*
 * Builds a composable modifier that attaches a TapPressHandler as pointer input. The handler
 * shares a remembered, nullable pointer position state with a StateDisposableEffect, which is
 * registered through DisposableEffect.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

class PointerInputModifierFactory(
    val onPointerEvent: (PointerPosition) -> Unit
) {
    // The pointer input modifier is appended to the incoming modifier.
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val scope = rememberCoroutineScope()
        val position = remember { mutableStateOf<PointerPosition?>(null) }
        // The handler reads the latest onPointerEvent through this state, so a new callback does
        // not force it to be rebuilt.
        val callback = rememberUpdatedState(onPointerEvent)

        val effect = remember(null) { StateDisposableEffect(position, 1) }
        DisposableEffect(null, effect)

        // The scope and the callback state are the same objects across recompositions, so the
        // handler is created once per composition.
        val detector = remember(scope, null, callback) {
            TapPressHandler(scope, position, callback)
        }
        return modifier.pointerInput(null, detector)
    }
}
