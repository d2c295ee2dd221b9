/*
 * When the animation starts, this listener passes the view's current cartCount to
 * CartAnimationView.updateCounter. Repeat, cancel and end events do nothing.
 */
package unnamed

import android.animation.Animator
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView

class CartAnimationListener(private val view: CartAnimationView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        CartAnimationView.updateCounter(view, view.cartCount)
    }

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

}
