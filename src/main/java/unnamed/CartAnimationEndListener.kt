/*
 * Animator listener that, when the animation ends, runs and clears the CartAnimationView's
 * one-shot end callback, then resets its pendingAnimation flag.
 */
package unnamed

import android.animation.Animator
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView

internal class CartAnimationEndListener(
    private val cartAnimationView: CartAnimationView
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) {
        cartAnimationView.onCartNewItemAnimationEndListener?.let {
            // The callback is cleared before it runs, so it fires once and may set a new one
            // without it being wiped.
            cartAnimationView.onCartNewItemAnimationEndListener = null
            it.onAnimationEnd()
        }
        cartAnimationView.pendingAnimation = false
    }

    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationStart(animation: Animator) = Unit
}
