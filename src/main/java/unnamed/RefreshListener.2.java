/*
 * Swipe-to-refresh listener that asks the owning offers sections fragment's view model to reload
 * whenever the user pulls to refresh.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final OffersSectionsFragment owner;
    public RefreshListener(OffersSectionsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh() {
        OffersSectionsFragment.Factory factory = OffersSectionsFragment.Companion;
        this.owner.getOffersViewModel().refresh();
    }
}
