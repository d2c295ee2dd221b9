/*
 * Keeps the view model's currentCity in step with an ordering-state Result. An Error clears it. A
 * Success stores the restaurant id, or null when the state has no restaurant. Any other Result
 * kind leaves the field unchanged.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel;

import androidx.lifecycle.Observer;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class RestaurantIdObserver implements Observer {
    public final OrderingOfferCardViewModel viewModel;

    public RestaurantIdObserver(OrderingOfferCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object result) {
        Result state = (Result) result;
        state.getClass();

        if (state instanceof Result.Error) {
            this.viewModel.currentCity = null;
        }

        if (state instanceof Result.Success) {
            // The Success data must be an OrderingState, or the cast throws.
            RestaurantExt restaurant = ((OrderingState) ((Result.Success) state).getData()).getRestaurant();
            this.viewModel.currentCity = restaurant != null ? restaurant.getId() : null;
        }
    }
}
