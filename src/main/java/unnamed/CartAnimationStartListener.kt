/*
 * Shows the cart animation view and marks an animation as pending when an animator starts; the
 * end, cancel and repeat callbacks do nothing.
 */
package unnamed

import android.animation.Animator
import android.view.View

import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView

class CartAnimationStartListener(val cartAnimationView: CartAnimationView) : Animator.AnimatorListener {

    override fun onAnimationStart(p0: Animator) {
        // Nothing in this listener resets visibility or pendingAnimation afterwards.
        cartAnimationView.visibility = View.VISIBLE
        cartAnimationView.pendingAnimation = true
    }

    override fun onAnimationEnd(p0: Animator) {
    }

    override fun onAnimationCancel(p0: Animator) {
    }

    override fun onAnimationRepeat(p0: Animator) {
    }
}
