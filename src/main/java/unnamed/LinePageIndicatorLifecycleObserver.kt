/*
 * Ties a LinePageIndicator's motion to the owner's lifecycle: resume enables and starts it, pause
 * disables and stops it, and destroy cancels whatever motion is still running.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ru.ralnotra.android.common.ui.widget.LinePageIndicator

class LinePageIndicatorLifecycleObserver(val indicator: LinePageIndicator) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        indicator.apply {
            // The animator is used only when the offset is positive; destroy reads this flag to
            // choose between cancelling the animator and aborting the scroller.
            useAnimator = LinePageIndicator.offsetOf(this) > 0f
            isActive = true
        }
        indicator.start()
    }

    override fun onPause(owner: LifecycleOwner) {
        indicator.isActive = false
        indicator.stop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        indicator.apply {
            isActive = false
            if (isRunning()) {
                if (useAnimator) {
                    animator.cancel()
                } else {
                    // Scroller mode also clears isScrolling, which the animator branch leaves as
                    // it is.
                    scroller.abortAnimation()
                    isScrolling = false
                }
            }
        }
    }
}
