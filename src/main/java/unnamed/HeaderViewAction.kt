package unnamed

import android.view.View

/**
 * Missing from the first commit; written from RestaurantHeaderView, which applies it to the four
 * views that hide when the header slides to its collapsed form (city line, filters, opening and
 * closed banners) each time its data is set: the view is put back at the given opacity (1, fully
 * shown) before ExpandAnimationListener fades it with the header's expand animation.
 */
class HeaderViewAction(private val alpha: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        view.alpha = alpha.toFloat()
    }
}
