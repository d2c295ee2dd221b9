/*
 * Handles clicks on the catalog's search entry. When the fragment's view model holds an ordering
 * state, it logs a mop_search_click_element event with the screen name and then opens search for
 * that state's distribution channel. If the live value or its state is null, the click does
 * nothing.
 */
package unnamed;

import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.ordering.cart.CartViewModel;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import kotlin.Pair;

import android.view.View;

import ru.ralnotra.android.common.model.ordering.OrderingState;

public final class SearchClickListener implements View.OnClickListener {
    public final OrderingCatalogFragment fragment;

    public SearchClickListener(OrderingCatalogFragment orderingCatalogFragment) {
        this.fragment = orderingCatalogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderingCatalogFragment.Companion factory = OrderingCatalogFragment.Companion;
        OrderingCatalogFragment orderingCatalogFragment = this.fragment;
        // LiveData getValue reads the latest value without observing, and it is null until a value
        // has been set.
        CatalogStateContainer value = orderingCatalogFragment.getViewModel().orderingStateLive.getValue();
        if (value != null) {
            OrderingState orderingState = value.state;
            if (orderingState != null) {
                Pair[] pairs = new Pair[2];
                // The event is logged before navigation, so it is recorded even if openSearch
                // throws.
                CartViewModel viewModel = orderingCatalogFragment.getViewModel();
                AnalyticsTracker analytics = viewModel.analytics;
                String screenName = viewModel.screenInfo.screenName;
                pairs[0] = new Pair<>("screen_name", screenName);
                pairs[1] = new Pair<>("view_clicked", Boolean.TRUE);
                analytics.trackEvent("mop_search_click_element", PairMaps.toParams(pairs));
                // Search opens scoped to the distribution channel of the current ordering state.
                orderingCatalogFragment.getNavigator().openSearch(orderingState.getDistributionChannel());
            }
        }
    }
}
