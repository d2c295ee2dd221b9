package unnamed

import android.animation.ValueAnimator
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView

/**
 * Fades the cart's counter out while the animated value rises from 0 to 1, and back in while it
 * falls to 0, so the new count shows as the counter returns.
 */
class FadeUpdateListener(private val view: CartAnimationView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.binding.counter.alpha = 1f - animation.animatedValue as Float
    }
}
