/*
 * Handles the nearest-restaurant route button on the start screen. It logs an analytics event with
 * the screen name, a clicked flag and the city when one is known. It then scans the view model's
 * banner list for a nearest-restaurant block. It always returns Unit.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class OnRouteButtonClick implements Function0 {
    public final StartFragment owner;

    public OnRouteButtonClick(StartFragment startFragment) {
        this.owner = startFragment;
    }

    @Override
    public final Object invoke() {
        StartFragment.Companion companion = StartFragment.INSTANCE;
        Pair[] pair2Arr = new Pair[2];
        StartViewModel viewModel = this.owner.getViewModel();
        AnalyticsTracker analyticsTracker = viewModel.analytics;
        String str = viewModel.screen.name;
        pair2Arr[0] = new Pair<>("screen_name", str);
        Boolean bool = Boolean.TRUE;
        pair2Arr[1] = new Pair<>("view_clicked", bool);
        // The map receives put below, so the optional city key can be added. With a null city the
        // event carries only the two base keys.
        Map mutableMap = CollectionMapsKt.mapOfPairs(pair2Arr);
        String str2 = viewModel.city;
        if (str2 != null) {
            mutableMap.put("city", str2);
        }
        Unit unitValue = Unit.INSTANCE;
        analyticsTracker.trackEvent("nearest_restaurant_route_button", mutableMap);
        List list = (List) viewModel.bannersSource.getValue();
        // A null banner list skips the scan. The loop stops at the first NearestRestaurantStart
        // block and leaves next null when the list has none.
        if (list != null) {
            Iterator it = list.iterator();
            Object next;
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!(((StartBlock) next) instanceof StartBlock.NearestRestaurantStart));
            StartBlock block = (StartBlock) next;
            if (block != null) {
                StartBlock.NearestRestaurantStart nearestRestaurantStart = (StartBlock.NearestRestaurantStart) block;
            }
        }
        return Unit.INSTANCE;
    }
}
