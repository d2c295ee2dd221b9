/*
 * When the animation ends, sets the view's layout height back to WRAP_CONTENT. Start, cancel and
 * repeat do nothing, so a cancelled animation leaves the height unchanged.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.view.ViewGroup

class ResetHeightAnimatorListener(val view: View) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        val viewLayoutParams = view.layoutParams as ViewGroup.LayoutParams
        viewLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning layoutParams makes the view request layout, so the new height takes effect.
        view.layoutParams = viewLayoutParams
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
