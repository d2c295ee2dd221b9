package unnamed

import android.animation.ValueAnimator
import ru.ralnotra.android.feature.restaurants.map.shared.RestaurantHeaderView

/**
 * Missing from the first commit; written from RestaurantHeaderView, whose expand animator runs from
 * 0 (collapsed) to 1 (expanded) and hands each frame to it: the views that hide on slide show in
 * proportion, and the full city line (tvCityExpanded, whose natural height the header keeps in its
 * tag) takes the rest of the height.
 */
class ExpandAnimationListener(
    private val headerView: RestaurantHeaderView
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.animatedValue as Float
        with(headerView.binding) {
            listOf(tvCity, filtersScroll, flOpening, flClosed).forEach { it.alpha = fraction }
            val expandedHeight = tvCityExpanded.tag as? Int ?: return
            tvCityExpanded.layoutParams = tvCityExpanded.layoutParams.apply {
                height = (expandedHeight * (1 - fraction)).toInt()
            }
        }
    }
}
