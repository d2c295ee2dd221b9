/*
 * Restores the given view to full opacity (alpha 1) whenever the animation it listens to ends or
 * is cancelled.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class AlphaResetListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        view.alpha = 1.0f
    }

    override fun onAnimationEnd(animation: Animator) {
        view.alpha = 1.0f
    }
}
