/*
 * Click handler on the restaurant details screen. It records a phone-number analytics event, then
 * reads the current restaurant state from the view model and posts that restaurant's phone as a
 * one-shot Event on openPhoneEvent.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.entity.RestaurantEntity;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class PhoneClickListener implements View.OnClickListener {
    public final RestaurantDetailsFragment fragment;

    public PhoneClickListener(RestaurantDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantDetailsFragment.Companion companion = RestaurantDetailsFragment.Companion;
        RestaurantMapViewModel viewModel = this.fragment.getViewModel();
        AnalyticsTracker analytics = viewModel.analytics;
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("view_clicked", Boolean.TRUE);
        params[1] = new Pair<>("screen_name", "RestaurantFragment");
        // The analytics event is sent before the phone lookup, so it is recorded even when no
        // phone is found.
        analytics.trackEvent("open_phone_number_restaurant", MapsKt.mapOf(params));
        MutableLiveData openPhoneEvent = viewModel.openPhoneEvent;
        RestaurantWithFilters state = (RestaurantWithFilters)viewModel.state.getValue();
        // A missing state, restaurant, entity or phone leaves this empty fallback, so an event is
        // posted on every click.
        String phone = "";
        if(state != null) {
            RestaurantExt restaurantExt = state.restaurant;
            if(restaurantExt != null) {
                RestaurantEntity restaurantEntity = restaurantExt.getRestaurant();
                if(restaurantEntity != null) {
                    String entityPhone = restaurantEntity.getPhone();
                    if(entityPhone != null) {
                        phone = entityPhone;
                    }
                }
            }
        }
        // setValue must run on the main thread, which holds for view click callbacks.
        openPhoneEvent.setValue(new Event<>(phone));
    }
}
