/*
 * Forwards each motion event to the owner's onTouchEvent handler, which is read again on every
 * call.
 */
package unnamed

import android.view.MotionEvent

class TouchEventHandler(private val owner: MotionEventFilter) : (MotionEvent) -> Unit {
    override fun invoke(motionEvent: MotionEvent) {
        val value = owner.onTouchEvent
        value(motionEvent)
    }
}
