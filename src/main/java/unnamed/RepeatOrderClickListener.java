/*
 * Click handler on the ordering catalog's repeat-order entry.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import android.view.View;

public final class RepeatOrderClickListener implements View.OnClickListener {

    public final OrderingCatalogFragment fragment;

    public RepeatOrderClickListener(OrderingCatalogFragment orderingCatalogFragment) {
        this.fragment = orderingCatalogFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderingCatalogFragment.Companion companion = OrderingCatalogFragment.Companion;
        OrderingCatalogFragment fragment = this.fragment;
        AnalyticsTracker analyticsTracker = fragment.getViewModel().analytics;
        analyticsTracker.getClass();
        // The analytics event is sent before navigation, so it is recorded even if opening the
        // repeat order screen fails.
        analyticsTracker.trackEvent("click_repeat_order_from_menu", null);
        fragment.getNavigator().openRepeatOrder();
    }
}
