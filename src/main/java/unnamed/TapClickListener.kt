/*
 * Turns a single tap on an onboarding target into that view's click. It acts only when the view
 * has click listeners: all balloons are dismissed, and the host is finished for the last step
 * before the click runs.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class TapClickListener(
    val view: View,
    val balloonChainManager: BalloonChainManager,
    val steps: List<Pair<View, OnBoardingData>>,
) : GestureDetector.SimpleOnGestureListener() {

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (view.hasOnClickListeners()) {
            balloonChainManager.dismissAll()
            if (steps.lastOrNull()?.first == view) {
                balloonChainManager.host.onFinished()
            }
            view.performClick()
        }
        // The tap is consumed even when nothing was forwarded.
        return true
    }
}
