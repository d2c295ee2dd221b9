/*
 * Runs one of two click handlers, chosen by an integer fixed at construction, and casts the held
 * fragment to the screen that handler expects. Case 0 handles an advent banner tap on the ordering
 * offers screen: it sends an analytics event and then posts an offer log event through the view
 * model's live data. Any other id handles the find-restaurant button on the start screen: it
 * tracks an event with the screen name, a click flag and an optional city, then posts an empty
 * event to the view model's list events.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment;
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersViewModel;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.start.StartViewModel;

import kotlin.Pair;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.coupling.EventKt;
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams;

public final class ClickActionInvoker implements Function0 {
    /**
     * Picks the branch in invoke: 0 for the offers screen, every other value for the start screen.
     * The fragment passed in must match the chosen branch, or the cast throws ClassCastException.
     */
    public final int actionId;
    public final Fragment fragment;

    public ClickActionInvoker(Fragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                OrderingOffersFragment orderingOffersFragment = (OrderingOffersFragment) this.fragment;
                DelegatedProperty<Object>[] properties = OrderingOffersFragment.bindingProperties;
                AnalyticsTracker analyticsTracker = orderingOffersFragment.getViewModel().analytics;
                EventParamsMap eventParamsMap = new EventParamsMap<>();
                eventParamsMap.put("screen_name", "OrderingOffers");
                Unit unitValue2 = Unit.INSTANCE;
                // The params map is built only after the screen name is put, so this event carries
                // that one parameter.
                analyticsTracker.trackEvent("advent_banner_click_action", eventParamsMap.build());
                OrderingOffersViewModel viewModel = orderingOffersFragment.getViewModel();
                MutableLiveData mutableLiveData = viewModel.offerLogEvent;
                Pair<String, String>[] pair2Arr = new Pair[3];
                pair2Arr[0] = new Pair<>("block_name", "advent");
                pair2Arr[1] = new Pair<>("screen_name", viewModel.screenTracker.screenName);
                pair2Arr[2] = new Pair<>("view_clicked", "true");
                Map params = MapsKt.mapOf(pair2Arr);
                // The log parameters carry the block name, the current screen name from the view
                // model's tracker and the string "true" as the click flag, whereas the start
                // branch uses a Boolean for that flag.
                EventKt.invoke(mutableLiveData, new AdventOfferIdLogParams("adventDayOfferBanner", "element_id", params));
                return Unit.INSTANCE;
            default:
                StartFragment startFragment = (StartFragment) this.fragment;
                StartFragment.Companion companion = StartFragment.Companion;
                StartViewModel viewModel2 = startFragment.getViewModel();
                AnalyticsTracker analyticsTracker2 = viewModel2.analytics;
                Pair<String, ?>[] pair2Arr2 = new Pair[2];
                pair2Arr2[0] = new Pair<>("screen_name", viewModel2.screen.screenName);
                pair2Arr2[1] = new Pair<>("view_clicked", Boolean.TRUE);
                // A mutable map is needed because city is added afterwards, and only when it is
                // known; with a null city the event has two keys.
                Map eventParams = MapsKt.mutableMapOf(pair2Arr2);
                String city = viewModel2.city;
                if (city != null) {
                    eventParams.put("city", city);
                }
                Unit unitValue4 = Unit.INSTANCE;
                analyticsTracker2.trackEvent("find_restaurant_button", eventParams);
                // postValue may be called from any thread, and the Event wraps null, so it works
                // only as a signal with no payload.
                viewModel2.listEvents.postValue(new Event<>(null));
                return unitValue4;
        }
    }
}
