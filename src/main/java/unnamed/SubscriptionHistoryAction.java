/*
 * Handles a click on the active subscription card's history link. An analytics event is logged for
 * known statuses, and navigation to the history screen is always requested. The event name depends
 * on the subscription status, and the category is added when it is known.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.active.SubscriptionActiveCardViewModel;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus;

public final class SubscriptionHistoryAction implements Function0 {
    public final SubscriptionActiveCardViewModel presenter;
    public final SubscriptionInfo2 state;

    public SubscriptionHistoryAction(
            SubscriptionActiveCardViewModel presenter, SubscriptionInfo2 state
    ) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        SubscriptionInfo2 state = this.state;
        ActiveSubscriptionStatus status = state.status;
        String category = state.category;
        String eventName;
        // Only these three statuses have event names; any other status skips analytics but still
        // navigates.
        switch (status) {
            case ACTIVE_AVAILABLE:
                eventName = "sub_purch_card_goto_history_click";
                break;
            case ACTIVE_OUT_OF_PRODUCTS:
                eventName = "sub_prod_end_goto_history_click";
                break;
            case FINISHED:
                eventName = "sub_expired_card_goto_history_click";
                break;
            default:
                eventName = null;
                break;
        }
        SubscriptionActiveCardViewModel presenter = this.presenter;
        if (eventName != null) {
            AnalyticsTracker analytics = presenter.analytics;
            // The event always carries the presenter's screen name.
            KeyValuePair[] params = new KeyValuePair[1];
            String screenName = presenter.screenName;
            params[0] = new KeyValuePair<>("screen_name", screenName);
            // The map is built mutable so the optional category can be added after creation.
            Map map = MapBuilder.mutableMapOf(params);
            if (category != null) {
                map.put("subscribe_category", category);
            }
            analytics.logEvent(eventName, map);
        }
        // A null category becomes an empty string for navigation, while analytics simply leaves it
        // out.
        presenter.historyNavigation.setValue(new Event<>(new HistoryNavigationArgs(state.subscriptionId, category == null ? "" : category)));
        return Unit.INSTANCE;
    }
}
