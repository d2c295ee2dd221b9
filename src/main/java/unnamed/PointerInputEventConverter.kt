/*
 * Turns each Android MotionEvent into a list of per-pointer records for Compose input, giving
 * every Android pointer id a tracking id from a counter that only grows. State persists between
 * calls: pointerTrackingIds maps pointer ids to tracking ids, stylusPointerIds marks pointers that
 * keep their id after release, and lastToolType and lastSource detect device switches. Calls must
 * arrive in event order, since downs add ids while ups, cancels and absent pointers remove them.
 * The returned list is the same instance each time and is cleared on the next call, so callers
 * must consume it before converting another event.
 */
package unnamed

import android.os.Build
import android.util.SparseBooleanArray
import android.util.SparseLongArray
import android.view.MotionEvent

import androidx.compose.ui.platform.AndroidComposeView

/**
 * Converts [MotionEvent] to pointer input data paired with the source event.
 */
class PointerInputEventConverter {
    /**
     * Each newly seen pointer takes the current value and increments it, so tracking ids are not
     * reused while this converter lives.
     */
    private var nextTrackingId: Long = 0L

    /**
     * Maps an Android pointer id to its tracking id; entries are removed on up, cancel, a device
     * switch or when the pointer is absent from an event.
     */
    private val pointerTrackingIds = SparseLongArray()
    /**
     * Pointer ids reported with stylusPressed true; marked pointers skip removal on up.
     */
    private val stylusPointerIds = SparseBooleanArray()

    /**
     * -1 stands for no previous value, so the first single-pointer event has a different tool type
     * and resets both maps.
     */
    private var lastToolType = -1
    private var lastSource = -1

    private val pointers = mutableListOf<PointerInputEventData>()

    /**
     * Returns null for cancel and outside events after dropping all tracking; otherwise returns
     * the reused pointers list paired with the original event.
     */
    fun toPointerInputEvent(
        motionEvent: MotionEvent,
        view: AndroidComposeView
    ): SerializablePair<List<PointerInputEventData>, MotionEvent>? {

        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                pointerTrackingIds.clear()
                stylusPointerIds.clear()
                return null
            }
        }
        // Only single-pointer events are checked, so a tool change inside a multi-touch gesture
        // does not reset the ids.
        if (motionEvent.pointerCount == 1) {

            // Detect transitions from stylus to finger to make sure the tracking ids are reset.
            val toolType = motionEvent.getToolType(0)
            val source = motionEvent.source
            if (toolType != lastToolType || source != lastSource) {
                lastToolType = toolType
                lastSource = source
                stylusPointerIds.clear()
                pointerTrackingIds.clear()
            }
        }
        val actionMasked = motionEvent.actionMasked
        if (actionMasked == MotionEvent.ACTION_DOWN
            || actionMasked == MotionEvent.ACTION_POINTER_DOWN
        ) {

            // Start tracking a new pointer and assign a new tracking id.
            val pointerIndex = motionEvent.actionIndex
            val pointerId = motionEvent.getPointerId(pointerIndex)
            // A repeated down for an id that is already tracked keeps its old tracking id.
            if (pointerTrackingIds.indexOfKey(pointerId) < 0) {
                pointerTrackingIds.put(pointerId, nextTrackingId++)

                // Mouse pointers stay tracked after they are released.
                if (motionEvent.getToolType(pointerIndex) == MotionEvent.TOOL_TYPE_MOUSE) {
                    stylusPointerIds.put(pointerId, true)
                }
            }
        } else if (actionMasked == MotionEvent.ACTION_HOVER_ENTER) {

            // Start tracking a new hovering pointer and assign a new tracking id.
            val pointerIndex = 0
            val pointerId = motionEvent.getPointerId(pointerIndex)
            if (pointerTrackingIds.indexOfKey(pointerId) < 0) {
                pointerTrackingIds.put(pointerId, nextTrackingId++)
            }
        }

        // Build an input event.
        val isHover = actionMasked == MotionEvent.ACTION_HOVER_MOVE ||
                actionMasked == MotionEvent.ACTION_HOVER_ENTER ||
                actionMasked == MotionEvent.ACTION_HOVER_EXIT
        // ACTION_SCROLL counts as a mouse event; its pointers count as down only while some button
        // is held, that is, while buttonState is non-zero.
        val isMouseEvent = actionMasked == MotionEvent.ACTION_SCROLL
        if (isHover) {
            // Hovering pointers are marked, so they survive a later up and report stylusPressed as
            // true.
            stylusPointerIds.put(motionEvent.getPointerId(motionEvent.actionIndex), true)
        }
        // This is the index of the pointer being lifted, or -1 when none is; ACTION_UP uses 0 for
        // its single pointer.
        val actionIndex =
            if (isHover) {
                -1
            } else {
                when (actionMasked) {
                    MotionEvent.ACTION_UP -> 0
                    MotionEvent.ACTION_POINTER_UP -> motionEvent.actionIndex
                    else -> -1
                }
            }
        pointers.clear()
        for (i in 0 until motionEvent.pointerCount) {
            // Example: ACTION_POINTER_UP at actionIndex 1 with two pointers gives index 0 down and
            // index 1 up; a hover event makes every pointer up.
            val isDown = !isHover && i != actionIndex && (!isMouseEvent || motionEvent.buttonState != 0)
            val pointerId = motionEvent.getPointerId(i)
            // A pointer seen without a prior down, such as on a first move, gets a fresh tracking
            // id here.
            val trackingId: Long = pointerTrackingIds.indexOfKey(pointerId).takeIf { it >= 0 }
                ?.let { pointerTrackingIds.valueAt(it) }
                ?: nextTrackingId++.also { pointerTrackingIds.put(pointerId, it) }
            val pressure = motionEvent.getPressure(i)
            var position = Offset(motionEvent.getX(i), motionEvent.getY(i))
            // Keeps the event's own local coordinates before position is replaced by the
            // view-mapped value below.
            val originalPosition = position.copy()
            val rawPosition: Offset
            // Index 0 uses rawX and rawY. Other pointers use per-index raw coordinates on API 29
            // (Q) and above; otherwise the raw position is derived from the local one through
            // localToScreen.
            when {
                i == 0 -> {
                    rawPosition = Offset(
                        motionEvent.rawX,
                        motionEvent.rawY
                    )
                    position = view.screenToLocal(rawPosition)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    rawPosition = Offset(
                        motionEvent.getRawX(i),
                        motionEvent.getRawY(i)
                    )
                    position = view.screenToLocal(rawPosition)
                }
                else -> {
                    rawPosition = view.localToScreen(position)
                }
            }
            // Unrecognized tool types, such as TOOL_TYPE_UNKNOWN, map to PointerType.Unknown.
            val toolType = when (motionEvent.getToolType(i)) {
                MotionEvent.TOOL_TYPE_FINGER -> PointerType.Touch
                MotionEvent.TOOL_TYPE_STYLUS -> PointerType.Stylus
                MotionEvent.TOOL_TYPE_MOUSE -> PointerType.Mouse
                MotionEvent.TOOL_TYPE_ERASER -> PointerType.Eraser
                else -> PointerType.Unknown
            }

            // History uses the event-local coordinates for both position fields, not raw screen
            // values.
            val historical = ArrayList<HistoricalChange>(motionEvent.historySize).apply {
                for (historicalIndex in 0 until motionEvent.historySize) {
                    val historicalX = motionEvent.getHistoricalX(i, historicalIndex)
                    val historicalY = motionEvent.getHistoricalY(i, historicalIndex)
                    // Samples with NaN or infinite coordinates are dropped, so the list may be
                    // shorter than historySize.
                    if (isValidFloat(historicalX) && isValidFloat(historicalY)) {
                        val position = Offset(historicalX, historicalY)
                        add(
                            HistoricalChange(
                                motionEvent.getHistoricalEventTime(historicalIndex),
                                position,
                                position
                            )
                        )
                    }
                }
            }
            // Only scroll events carry a delta. The vertical axis is negated, so AXIS_VSCROLL 1.0
            // becomes y = -1.0, and adding 0.0f turns -0.0 into 0.0.
            val scrollDelta = when (motionEvent.actionMasked) {
                MotionEvent.ACTION_SCROLL -> {
                    Offset(
                        x = motionEvent.getAxisValue(MotionEvent.AXIS_HSCROLL),
                        y = -motionEvent.getAxisValue(MotionEvent.AXIS_VSCROLL) + 0.0f
                    )
                }
                else -> Offset.Zero
            }
            // This defaults to false for pointers never marked by a mouse down or a hover.
            val stylusPressed =
                stylusPointerIds.get(motionEvent.getPointerId(i), false)

            pointers.add(
                element = PointerInputEventData(
                    trackingId,
                    motionEvent.eventTime,
                    rawPosition,
                    position,
                    isDown,
                    pressure,
                    toolType,
                    stylusPressed,
                    historical,
                    scrollDelta,
                    originalPosition
                )
            )
        }
        val actionMasked2 = motionEvent.actionMasked
        // Removal happens after the list is built, so the lifted pointer still reports its
        // tracking id in this event.
        if (actionMasked2 == MotionEvent.ACTION_UP || actionMasked2 == MotionEvent.ACTION_POINTER_UP) {
            val pointerId = motionEvent.getPointerId(motionEvent.actionIndex)
            // Marked mouse or hover pointers keep their tracking id after release.
            if (!stylusPointerIds.get(pointerId, false)) {
                pointerTrackingIds.delete(pointerId)
                stylusPointerIds.delete(pointerId)
            }
        }

        // This runs only when more ids are tracked than the event has pointers, for example three
        // ids for a two-pointer event. Iterating backward lets removeAt keep the lower indices
        // valid.
        if (pointerTrackingIds.size() > motionEvent.pointerCount) {

            // Remove any tracking ids that aren't present in the motion event.
            for (i in pointerTrackingIds.size() - 1 downTo 0) {
                val pointerId = pointerTrackingIds.keyAt(i)
                var found = false
                for (j in 0 until motionEvent.pointerCount) {
                    if (motionEvent.getPointerId(j) == pointerId) {
                        found = true
                        break
                    }
                }
                if (!found) {
                    pointerTrackingIds.removeAt(i)
                    stylusPointerIds.delete(pointerId)
                }
            }
        }
        motionEvent.eventTime
        return SerializablePair(
            pointers,
            motionEvent
        )
    }

    // True when the value is neither infinite nor NaN.
    private fun isValidFloat(value: Float) =
        value.toRawBits() and 0x7fffffff < 0x7f800000

}
