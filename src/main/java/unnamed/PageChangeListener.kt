/*
 * Each time the list stops scrolling, selects the first fully visible item's position in the
 * loyalty status view's page indicator, which it reads through the view's binding; it keeps no
 * state.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.ui.widget.PageIndicator
import ru.ralnotra.android.feature.start.loyalty.LoyaltyStatusView

/**
 * Moves the loyalty block's page indicator to the slide the list settles on.
 */
class PageChangeListener(
    private val view: LoyaltyStatusView
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Any other layout manager, or no fully visible item, gives NO_POSITION and leaves the
            // indicator as it was.
            val position = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION) {
                PageIndicator.selectIndex(view.binding.layoutUnauthorized.loyaltyPageIndicator, position)
            }
        }
    }
}
