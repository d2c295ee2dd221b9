/*
 * Pointer-tracking helpers over a PointerEventSource. findItem waits through Main-pass events for
 * the tracked pointer to settle. collectItems feeds each such change to a callback and follows its
 * id forward. findPointerWithDelayForLongItem runs a collector against the long-press timeout.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun PointerEventSource.findItem(id: Long): PointerChange? {
    // Returns at once if no pressed pointer matches id, before awaiting any event.
    if (isPointerReleased(currentState, id)) return null
    var pointerId = id
    var change: PointerChange? = null
    while (true) {
        val state = awaitState(PointerPass.Main)
        change = state.pointers.firstOrNull { PointerIds.matches(it.id, pointerId) }
        // Losing the tracked pointer ends the search with null.
        if (change == null) break
        if (TextSelectionUtils.isDragging(change)) {
            // Follow another pressed pointer, if any is left
            val otherDown = state.pointers.firstOrNull { it.pressed } ?: break
            pointerId = otherDown.id
        } else if (!Offset.isEqualTo(TextSelectionUtils.getClampedOffset(change, true), 0L)) {
            break
        }
    }
    // A consumed change counts as no result.
    return if (change != null && !change.isConsumed()) change else null
}

suspend fun PointerEventSource.findPointerWithDelayForLongItem(l: Long): PointerChange? {
    if (isPointerReleased(currentState, l)) {
        return null
    }
    val find = currentState.pointers.firstOrNull { PointerIds.matches(it.id, l) }
    if (find == null) {
        return null
    }

    // The refs let the collector write changes that are read after it finishes or times out.
    val longPress = Ref.ObjectRef<PointerChange?>()
    val currentDown = Ref.ObjectRef<PointerChange?>()
    currentDown.element = find
    val timeout = viewConfiguration.longPressTimeoutMillis
    val finished = BooleanResultRef()
    try {
        withTimeout(timeout,
            LongPressOrCancellationCollector(finished, currentDown, longPress, null))
    } catch (e: WaitTimeoutException) {
        // On timeout, the long-press change wins; otherwise the original down change is returned.
        return (longPress.element ?: find)
    }

    // Without a timeout, a result is given only when the collector marked the wait cancelled.
    return if (finished.cancelled) (longPress.element ?: find) else null
}

suspend fun PointerEventSource.collectItems(startingId: Long, oneArgFunction: Function1<PointerChange, Unit>): Boolean {
    var startingId = startingId // Required to be able to update startingId in loop
    while (true) {
        val pointer = findItem(startingId)
        if (pointer == null) {
            return false
        } else if (TextSelectionUtils.isDragging(pointer)) {
            // A change for which isDragging holds ends with true, and null from findItem yields
            // false.
            return true
        }

        oneArgFunction.invoke(pointer)
        // The next search follows this change's id.
        startingId = pointer.id
    }
}

/**
 * True when no pointer matches l or the matching one is no longer pressed.
 */
fun isPointerReleased(psd: PointerInputState, l: Long): Boolean {
    val find =
        psd.pointers.firstOrNull { PointerIds.matches(it.id, l) }

    return find == null || !find.pressed
}

@JvmField
val SPACING_FACTOR = 0.125f / 18.0f
