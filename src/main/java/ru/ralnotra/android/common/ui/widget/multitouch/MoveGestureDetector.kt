package ru.ralnotra.android.common.ui.widget.multitouch

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent

/**
 * Follows a drag by the focal point of the pointers on screen (the mean of their positions):
 * [focusDelta] is how far that point moved since the move the listener last took. A pointer going
 * down or up moves the focal point without a drag, so the point is taken again then.
 */
class MoveGestureDetector(context: Context, private val listener: OnMoveGestureListener) {

    interface OnMoveGestureListener {
        fun onMove(moveGestureDetector: MoveGestureDetector): Boolean
        fun onMoveBegin(moveGestureDetector: MoveGestureDetector): Boolean
        fun onMoveEnd(moveGestureDetector: MoveGestureDetector)
    }

    val focusDelta = PointF()

    private val lastFocus = PointF()

    private var inProgress = false

    fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                focusDelta.set(0f, 0f)
                takeFocus(event, lastFocus)
                inProgress = listener.onMoveBegin(this)
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> takeFocus(event, lastFocus)
            MotionEvent.ACTION_MOVE -> if (inProgress) {
                val focus = PointF()
                takeFocus(event, focus)
                focusDelta.set(focus.x - lastFocus.x, focus.y - lastFocus.y)
                if (listener.onMove(this)) lastFocus.set(focus)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (inProgress) {
                inProgress = false
                listener.onMoveEnd(this)
            }
        }
        return true
    }

    /** The mean position of the pointers that stay down (a pointer going up is left out). */
    private fun takeFocus(event: MotionEvent, into: PointF) {
        val skip = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) event.actionIndex else -1
        var x = 0f
        var y = 0f
        var count = 0
        for (i in 0 until event.pointerCount) {
            if (i == skip) continue
            x += event.getX(i)
            y += event.getY(i)
            count++
        }
        if (count > 0) into.set(x / count, y / count)
    }
}
