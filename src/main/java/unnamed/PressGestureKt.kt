/*
 * Suspend helpers that read pointer events in a PointerScope to detect presses. They wait for a
 * fresh down, wait for every pointer to lift, and race a press against the long-press timeout.
 * Another helper reports a release or returns null when the gesture is cancelled. Each await call
 * advances through the same event stream, so the order of the calls decides which events each
 * helper sees. The launch helpers wrap gesture blocks in their own coroutine scope or start them
 * undispatched.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.util.fastAll
import androidx.compose.ui.util.fastAny
import androidx.compose.ui.util.fastForEach
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * A press handler that does nothing; launchNoPressGesture passes it in place of a real handler.
 */
val noPressGesture: suspend ContinuationRunner.(Offset)->Unit = {}

/**
 * The first event is awaited and consumed before the loop condition is checked, so at least one
 * event is always swallowed even if no pointer is pressed.
 */
suspend inline fun PointerScope.awaitAllPointersUp() {
    var events = awaitPointerEvent(PointerEventPass.Main)
    // consume the first pointer event
    events.pointers.fastForEach { it.consume() }
    while (events.pointers.fastAny { it.pressed }) {
        events = awaitPointerEvent(PointerEventPass.Main)
        // consume subsequent pointer events
        events.pointers.fastForEach { it.consume() }
    }
}

/**
 * Discards events until allPointersUp accepts one, then returns that event's first pointer; with
 * the defaults this means every pointer has just gone down unconsumed.
 */
suspend fun PointerScope.awaitPointerEvent(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
): EmptyParams {
    var event = awaitPointerEvent(pass)
    while (!allPointersUp(event, requireUnconsumed)) {
        event = awaitPointerEvent(pass)
    }
    return event.pointers[0]
}

/**
 * With requireUnconsumed set, a pointer must be pressed now, unpressed before and not consumed (a
 * fresh down); otherwise only isPressed() counts, and fastAll accepts an empty list.
 */
fun allPointersUp(event: PointerInputState, requireUnconsumed: Boolean) =
    event.pointers.fastAll {
        if (requireUnconsumed) !it.isConsumed && !it.previousPressed && it.pressed else it.isPressed()
    }

suspend fun launchNoPressGesture(
    gestureDetector: GestureDetector2,
    onTap: ScaleAnimationCallback? = null,
    block: Function1? = null
){
    // coroutineScope suspends until the NoPressGestureBlock and all of its children finish.
    coroutineScope(NoPressGestureBlock(gestureDetector, noPressGesture, null, onTap, block, null))
}

/**
 * An undispatched start runs the wrapped block in the caller's thread until its first suspension.
 */
fun CoroutineScope.launchUndispatched(job: Job?, block: suspend () -> Unit) =
    async(start = CoroutineStart.UNDISPATCHED, block = AwaitingResetSuspendLambda(job, block, null))

suspend fun PointerScope.withLongPressTimeout(pass: PointerEventPass): LongPressResult {
    val result = Ref.ObjectRef<LongPressResult>()
    // Stays Canceled unless the timeout block stores a different result before it returns.
    result.element = LongPressResult.Canceled
    try {
        // If the block finishes within longPressTimeoutMillis, its stored result is returned; a
        // WaitTimeoutException means the press outlasted the timeout.
        withTimeout(viewConfiguration.longPressTimeoutMillis, LongPressTimeoutBlock(pass, result, null))
    } catch (e: WaitTimeoutException) {
        return LongPressResult.Success // timed out
    }
    return result.element
}

/**
 * Waits until all pointers are up and returns the first change, or returns null
 * when a change is consumed or moves out of bounds.
 */
suspend fun PointerScope.waitForUpOrCancellation(pass: PointerEventPass): EmptyParams? {
    while (true) {
        val event = awaitPointerEvent(pass)
        val allUp = event.pointers.fastAll { it.changedToUp() }
        if (allUp) {
            return event.pointers[0] // all pointers are up
        } else {
            // While some pointer is still down, the gesture ends if any pointer is consumed or is
            // out of bounds for the current size and density.
            if (event.pointers.fastAny { it.isConsumed || isOutOfBounds(it, size, density) }) {
                return null // someone else consumed the event or we've dragged out of the region
            }
            // Then waits on the Final pass and cancels if any pointer there was consumed by a
            // later handler.
            awaitPointerEvent(PointerEventPass.Final).let {
                if (it.pointers.fastAny { it.isConsumed }) {
                    return null // consumed in the final pass
                }
            }
        }
    }
}
