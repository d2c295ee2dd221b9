/*
 * Reports to a swipe-refresh layout whether the fragment's content can still scroll toward its
 * top. It reads the fragment's binding and asks whichever of two views is visible, the primary one
 * first.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsFragment;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CanScrollUpChecker implements SwipeRefreshLayout.e {
    public final OfferSectionDetailsFragment fragment;

    public CanScrollUpChecker(OfferSectionDetailsFragment offerSectionDetailsFragment) {
        this.fragment = offerSectionDetailsFragment;
    }

    /**
     * Returns false when the binding is null or neither view is visible. Otherwise it returns the
     * visible view's canScrollVertically(-1), where -1 asks about scrolling up.
     */
    @Override
    public final boolean a(SwipeRefreshLayout it) {
        OfferSectionDetailsFragment.Companion companion = OfferSectionDetailsFragment.Companion;
        OfferSectionBinding binding = this.fragment.getBinding34();
        if (binding != null) {
            View secondary = binding.secondary;
            View primary = binding.primary;
            // Visibility 0 is View.VISIBLE, and the primary view wins when both views are visible.
            if (primary.getVisibility() == 0) {
                return primary.canScrollVertically(-1);
            }
            if (secondary.getVisibility() == 0) {
                return secondary.canScrollVertically(-1);
            }
        }
        return false;
    }
}
