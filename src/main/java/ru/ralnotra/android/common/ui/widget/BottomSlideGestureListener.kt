/*
 * Maps gestures on a BottomSlideView to actions. A tap above the view's top bound is consumed and
 * either sends the owning AuthSocialFragment's view model back, through the outside-tap listener
 * cast to SuccessCallbackAdapter, or closes the view when no listener is set. A fling reaches the
 * view only when it is long enough and the view's state is 1.
 */
package ru.ralnotra.android.common.ui.widget

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs
import unnamed.AuthSocialFragment
import unnamed.SuccessCallbackAdapter

class BottomSlideGestureListener(private val flingThreshold: Int, private val slideView: BottomSlideView):
    GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(event: MotionEvent): Boolean {
        if (event.rawY < slideView.getTopBound()) {
            val listener = slideView.outsideTapListener
            if (listener != null) {
                val fragment = (listener as SuccessCallbackAdapter).owner as AuthSocialFragment
                fragment.getViewModel().goBack()
            } else {
                slideView.close()
            }
            return true
        }
        return false
    }

    override fun onFling(
        event1: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // A null first event counts as starting at y = 0.
        val distanceY = abs((event1?.y ?: 0.0f) - event2.y)
        return if (distanceY < flingThreshold || slideView.state != 1) {
            false
        } else {
            slideView.fling(velocityY)
            true
        }
    }
}
