package unnamed

import android.animation.ValueAnimator
import android.view.View

/**
 * Fades a view in as the animation runs from 0 to 1, sliding it up from y pixels below its place.
 */
internal class FadeUpdateListener(
    private val view: View,
    private val y: Float
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        view.alpha = fraction
        view.translationY = y * (1 - fraction)
    }
}
