/*
 * Swipe-to-refresh listener that passes each pull gesture to the refresh method of the fragment's
 * view model.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LoyaltyTransactionsFragment fragment;

    public RefreshListener(LoyaltyTransactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        LoyaltyTransactionsFragment.Companion unused =
                LoyaltyTransactionsFragment.Companion;
        // The view model is fetched from the fragment on every refresh rather than stored.
        this.fragment.obtainViewModel().refresh();
    }
}
