package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

// Suspends until no pointer of the current event is pressed.
suspend fun AwaitPointerEventScope.awaitAllPointersUp(pass: PointerEventPass) {
    // Returns at once when nothing is pressed, so an already-released gesture does not wait.
    if (currentEvent.changes.any { it.pressed }) {
        do {
            val event = awaitPointerEvent(pass)
        } while (event.changes.any { it.pressed })
    }
}

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val currentContext = coroutineContext
    awaitPointerEventScope {
        // One gesture per iteration, until the caller's coroutine is cancelled.
        while (currentContext.isActive) {
            try {
                block()
                // Waits for full release, so the next block starts on a fresh press.
                awaitAllPointersUp(PointerEventPass.Final)
            } catch (e: CancellationException) {
                // A cancelled gesture still waits for all pointers to lift; external cancellation is rethrown.
                if (currentContext.isActive) {
                    awaitAllPointersUp(PointerEventPass.Final)
                } else {
                    throw e
                }
            }
        }
    }
}
