/*
 * Moves a LinePageIndicator on when a page's progress animation ends. A normal end posts a
 * PagerAutoScroller while pages remain; otherwise it calls onProgressFinished. Animator calls end
 * after cancel, so the cancelled flag makes that end do nothing.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import ru.ralnotra.android.common.ui.widget.LinePageIndicator

class ProgressAnimationListener(private val indicator: LinePageIndicator) : AnimatorListenerAdapter() {

    var cancelled = false

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) {
            val viewPager = indicator.viewPager
            // With 3 pages, positions 0 and 1 scroll on and position 2 finishes; a null viewPager
            // also finishes.
            if (viewPager != null && LinePageIndicator.currentPosition(indicator) < LinePageIndicator.pageCount(indicator) - 1) {
                viewPager.post(PagerAutoScroller(this, viewPager))
            } else {
                indicator.onProgressFinished?.invoke()
            }
        }
        cancelled = false
    }
}
