package unnamed

import android.animation.ValueAnimator
import android.view.View
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView

/**
 * Two fades under one name: a view fading in as the animation runs from 0 to 1, sliding up from y
 * pixels below its place (DeliveryView); and the cart's counter fading out while the value rises
 * from 0 to 1 and back in while it falls to 0, so the new count shows as it returns.
 */
class FadeUpdateListener private constructor(
    private val view: View,
    private val y: Float,
    private val fadeOut: Boolean
) : ValueAnimator.AnimatorUpdateListener {
    constructor(view: View, y: Float) : this(view, y, false)

    constructor(view: CartAnimationView) : this(view.binding.counter, 0f, true)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        if (fadeOut) {
            view.alpha = 1 - fraction
        } else {
            view.alpha = fraction
            view.translationY = y * (1 - fraction)
        }
    }
}
