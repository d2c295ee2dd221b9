/*
 * Tells the swipe-to-refresh layout whether the offers content can still scroll up. When it can,
 * the pull gesture goes to the content instead of starting a refresh.
 */
package unnamed;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ChildScrollUpCallback implements SwipeRefreshLayout.e {
    public final OfferSectionsFragment fragment;

    public ChildScrollUpCallback(OfferSectionsFragment offerSectionsFragment) {
        this.fragment = offerSectionsFragment;
    }

    @Override
    public final boolean a(SwipeRefreshLayout swipeRefreshLayout) {
        OfferSectionsFragment.Companion companion = OfferSectionsFragment.Companion;
        OfflineOrdersBinding binding = this.fragment.getBinding();
        if (binding != null) {
            View root = binding.root;
            // Visibility 0 is View.VISIBLE and direction -1 means upward. A null binding or a
            // hidden root returns false, so the pull-to-refresh gesture is allowed.
            if (root.getVisibility() == 0) {
                return root.canScrollVertically(-1);
            }
        }
        return false;
    }
}
