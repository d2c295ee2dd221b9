/*
 * LiveData observer that keeps the view model's cartKey in step with the latest ordering state
 * result.
 */
package unnamed;

import androidx.lifecycle.Observer;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class OrderingStateObserver2 implements Observer {
    public final BonusesProductViewModel viewModel;

    public OrderingStateObserver2(BonusesProductViewModel bonusesProductViewModel) {
        this.viewModel = bonusesProductViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        Result result = (Result) obj;
        result.getClass();
        // An error clears the key; a success sets it to the restaurant id, or to null when the
        // state has no restaurant; other Result kinds leave it unchanged.
        if (result instanceof Result.Error) {
            this.viewModel.cartKey = null;
        }
        if (result instanceof Result.Success) {
            RestaurantExt restaurant = ((OrderingState) ((Result.Success) result).getData()).getRestaurant();
            this.viewModel.cartKey = restaurant != null ? restaurant.getId() : null;
        }
    }
}
