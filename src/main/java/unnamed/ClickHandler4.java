/*
 * Click listener that performs one of four actions on a single captured object, chosen by the
 * integer given at construction. Id 0 invokes a callback. Id 1 navigates back from the agreement
 * screen. Id 2 logs a phone-button analytics event and dials the available restaurant's phone. Any
 * other id forwards the click to the action screen's view model.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantFragment;
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantViewModel;

import kotlin.Pair;

import kotlin.Unit;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.entity.RestaurantEntity;
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurantExt;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class ClickHandler4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick, with 0, 1 and 2 handled explicitly and every other value
     * taking the default branch.
     */
    public final int $r8$classId;
    /**
     * The target for the chosen branch, whose expected type depends on the id. A mismatch throws
     * ClassCastException only when the view is clicked.
     */
    public final Object f$0;

    public ClickHandler4(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$r8$classId;
        Object obj = this.f$0;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return;
            case 1:
                AgreementFragment2 agreementFragment2 = (AgreementFragment2) obj;
                AgreementFragment2.Companion companion = AgreementFragment2.INSTANCE;
                agreementFragment2.getNavigator().goBack();
                return;
            // Logs the event with screen name available_restaurant and a clicked flag before any
            // phone lookup, so it is sent even when no phone exists.
            case 2:
                AvailableRestaurantFragment availableRestaurantFragment = (AvailableRestaurantFragment) obj;
                AvailableRestaurantFragment.Companion companion2 = AvailableRestaurantFragment.INSTANCE;
                AvailableRestaurantViewModel viewModel = availableRestaurantFragment.getViewModel();
                AnalyticsTracker analyticsTracker = viewModel.analytics;
                Pair[] pair2Arr = new Pair[2];
                pair2Arr[0] = new Pair<>("screen_name", "available_restaurant");
                Boolean bool = Boolean.TRUE;
                pair2Arr[1] = new Pair<>("view_clicked", bool);
                analyticsTracker.trackEvent("phone_button", CollectionMapsKt.mapOfPairs(pair2Arr));
                AvailableRestaurantExt value = viewModel.restaurantState.getValue();
                // Dialing happens only when the restaurant state, its extension, the restaurant
                // and its phone are all non-null. Otherwise the click ends after the analytics
                // event.
                if (value != null) {
                    RestaurantExt restaurantExt = value.getRestaurantExt();
                    if (restaurantExt != null) {
                        RestaurantEntity restaurant = restaurantExt.getRestaurant();
                        if (restaurant != null) {
                            String phone = restaurant.getPhone();
                            if (phone != null) {
                                availableRestaurantFragment.getPhoneHandler().dial(phone);
                                Unit unitValue = Unit.INSTANCE;
                            }
                        }
                    }
                }
                return;
            // Every id other than 0, 1 and 2 lands here.
            default:
                ActionFragment actionFragment = (ActionFragment) obj;
                KProperty<Object>[] properties = ActionFragment.PROPERTIES;
                actionFragment.getViewModel().onButtonClick();
                return;
        }
    }
}
