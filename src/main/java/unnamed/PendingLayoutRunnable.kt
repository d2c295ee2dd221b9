/*
 * Reruns show with the saved steps once layout completes, but only while pendingLayout is still
 * set; the flag is cleared first.
 */
package unnamed

import android.view.View

class PendingLayoutRunnable(
    val view: View,
    val balloonChainManager: BalloonChainManager,
    val onboardings: List<OnBoardingData>,
) : Runnable {

    override fun run() {
        if (balloonChainManager.pendingLayout) {
            balloonChainManager.pendingLayout = false
            balloonChainManager.show(onboardings)
        }
    }
}
