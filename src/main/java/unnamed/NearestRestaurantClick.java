/*
 * Handles a tap on the nearest-restaurant offers button. It logs a
 * "nearest_restaurant_offers_button" event with the screen name, view_clicked true and, when
 * known, the city. It then looks for the first NearestRestaurantStart item in the view model's
 * current banner list. Returns Unit.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class NearestRestaurantClick implements Function0 {
    public final StartFragment source;

    public NearestRestaurantClick(StartFragment fragment) {
        this.source = fragment;
    }

    @Override
    public final Object invoke() {
        StartFragment.OrderingFragmentKey companion = StartFragment.Companion;
        Pair[] pairs = new Pair[2];
        StartViewModel viewModel = this.source.getViewModel();
        AnalyticsTracker analytics = viewModel.analytics;
        String screenName = viewModel.screen.name;
        pairs[0] = new Pair("screen_name", screenName);
        pairs[1] = new Pair("view_clicked", Boolean.TRUE);
        // The map must be mutable because city may be added after it is created, which gives
        // either two or three entries.
        Map params = MapUtils.mutableMapOf(pairs);
        String city = viewModel.city;
        if (city != null) {
            params.put("city", city);
        }
        Unit unit = Unit.INSTANCE;
        analytics.trackEvent("nearest_restaurant_offers_button", params);
        // When the banner source has no value yet, the search is skipped. When no item matches,
        // the loop ends with item set to null.
        List banners = (List) viewModel.bannersSource.getValue();
        if (banners != null) {
            Iterator iterator = ((Iterable) banners).iterator();
            Object item;
            do {
                if (!iterator.hasNext()) {
                    item = null;
                    break;
                }
                item = iterator.next();
            } while (!((StartDataItem) item instanceof StartDataItem.NearestRestaurantStart));
            StartDataItem found = (StartDataItem) item;
            if (found != null) {
                StartDataItem.NearestRestaurantStart nearest = (StartDataItem.NearestRestaurantStart) found;
            }
        }
        return Unit.INSTANCE;
    }
}
