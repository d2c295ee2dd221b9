/*
 * Handles a close-button click on the ordering catalog. It pushes an Event wrapping Unit into the
 * view model's delivery event LiveData, then reports a "close_button" analytics event carrying
 * view_clicked=true and the current screen name.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;

import kotlin.collections.MapsKt;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import kotlin.Pair;

import kotlin.Unit;

import android.view.View;

import ru.ralnotra.android.common.coupling.Event;

public final class CloseButtonClickListener implements View.OnClickListener {
    public final OrderingCatalogFragment viewModel;

    public CloseButtonClickListener(OrderingCatalogFragment orderingCatalogFragment) {
        this.viewModel = orderingCatalogFragment;
    }

    @Override
    public final void onClick(View view) {
        OrderingCatalogFragment.Companion factory = OrderingCatalogFragment.Companion;
        Pair[] pair2Arr = new Pair[2];
        OrderingCatalogViewModel viewModel = this.viewModel.getViewModel();
        // setValue dispatches synchronously to active observers and must run on the main thread,
        // which a click callback satisfies.
        viewModel.mutableDeliveryEvent.setValue(new Event<>(Unit.INSTANCE));
        AnalyticsTracker analyticsTracker = viewModel.analytics;
        Boolean boolValueOf = Boolean.TRUE;
        pair2Arr[0] = new Pair<>("view_clicked", boolValueOf);
        String str = viewModel.screenInfo.screenName;
        pair2Arr[1] = new Pair<>("screen_name", str);
        // mapOf builds the parameter map from the two pairs.
        analyticsTracker.trackEvent("close_button", MapsKt.mapOf(pair2Arr));
    }
}
