/*
 * Pointer-input routines for text selection. awaitNoPressed loops until an event whose changes all
 * pass isAtStart. detectDoubleTap counts taps from timing and distance, keeping the previous
 * pointer and count in the RequestHolder across calls, and picks a selection factory by that
 * count. awaitPointerCancel reports progress, stop or cancel to a PlaybackCallback.
 */
package unnamed

import kotlin.jvm.internal.Ref

import java.util.concurrent.CancellationException

private suspend fun AwaitPointerEventScope.awaitNoPressed(): PointerInputState {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all(TextSelectionUtils::isAtStart)) {
            return event
        }
    }
}

private suspend fun AwaitPointerEventScope.detectDoubleTap(
    selectionManager: SelectionManager,
    pointerDownData: RequestHolder,
    event: PointerInputState,
) {
    val viewConfiguration = pointerDownData.source
    val currentPointer = pointerDownData.callback
    val newPointer = event.changes[0]

    // The count grows only when a previous pointer exists, the new tap comes within
    // doubleTapTimeoutMillis and lies within touch slop (times SPACING_FACTOR for a mouse);
    // otherwise it resets to 1. Example: with a 300 ms timeout, a second nearby tap 100 ms later
    // makes count 2.
    pointerDownData.count =
        if (currentPointer != null &&
            newPointer.currentEventTimeMillis - currentPointer.currentEventTimeMillis < viewConfiguration.doubleTapTimeoutMillis &&
            (currentPointer.position -
                newPointer.position).getDistance() < if (currentPointer.type == PointerType.Mouse) {
                viewConfiguration.touchSlop * SPACING_FACTOR
            } else {
                viewConfiguration.touchSlop
            }
        ) {
            pointerDownData.count + 1
        } else {
            1
        }
    pointerDownData.callback = newPointer
    // Count 1 uses TextMeasurerFactory, 2 uses LineHeightFactory, 3 or more ParagraphFactory.
    val itemsFactory = when (pointerDownData.count) {
        1 -> TextMeasurerFactory
        2 -> LineHeightFactory
        else -> ParagraphFactory
    }
    val selected = selectionManager.selectAt(newPointer.position, itemsFactory, pointerDownData.count)
    // When selectAt reports no selection, the function returns before clear is called.
    if (!selected) return
    val report = Ref.BooleanRef()
    // Starts true for every factory except TextMeasurerFactory; it is a Ref so SelectionHandler
    // shares the same flag.
    report.element = isOutdated@{ itemsFactory != TextMeasurerFactory }()
    val handler = SelectionHandler(selectionManager, itemsFactory, report)
    val success = collectItems(newPointer.id, handler)
    if (success && report.element) {
        currentEvent.changes.fastForEach { change ->
            if (TextSelectionUtils.isAtEnd(change)) {
                change.consume()
            }
        }
    }
    selectionManager.clear()
}

private suspend fun AwaitPointerEventScope.awaitPointerCancel(
    callback: PlaybackCallback,
    event: PointerInputState,
) {
    try {
        val firstDown = event.changes.first()
        // A null result from waitForSelectionStart ends the call without any callback.
        val deadline = waitForSelectionStart(firstDown.id) ?: return
        val secondCoordinates = deadline.position
        // Moves beyond touch slop (widened for a mouse) end silently, with no callback.
        if ((firstDown.position -
                secondCoordinates).getDistance() < if (firstDown.type == PointerType.Mouse) {
                viewConfiguration.touchSlop * SPACING_FACTOR
            } else {
                viewConfiguration.touchSlop
            }
        ) {
            callback.onProgress(secondCoordinates)
            val success =
                collectItems(deadline.id, PlaybackCallbackHandler(callback, 4))
            if (success) {
                currentEvent.changes.fastForEach { change ->
                    if (TextSelectionUtils.isAtEnd(change)) {
                        change.consume()
                    }
                }
                callback.onStop()
            } else {
                callback.onCancel()
            }
        }
    } catch (e: CancellationException) {
        // The callback hears onCancel, then the exception is rethrown so cancellation still
        // propagates.
        callback.onCancel()
        throw e
    }
}

/**
 * True when every change comes from a mouse pointer, and also for an empty change list.
 */
private fun PointerInputState.allChangesConsumed(): Boolean {
    return changes.all { it.type == PointerType.Mouse }
}
