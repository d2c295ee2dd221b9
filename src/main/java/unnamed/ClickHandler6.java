/*
 * Click listener shared by three screens, with variant choosing the action and target holding the
 * object it acts on. Variant 0 focuses the address input of an address-map binding. Variant 1
 * reports the offer-of-the-day button to the onboarding view model. Any other variant reloads the
 * selected restaurant on the map.
 */
package unnamed;

import kotlin.reflect.KProperty;

import ru.ralnotra.android.feature.ordering.catalog.delivery.AddressMapFragment;
import ru.ralnotra.android.feature.restaurants.map.shared.MapFragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.model.restaurants.RestaurantExt;

public final class ClickHandler6 implements View.OnClickListener {
    public final int variant;
    /**
     * Its runtime type must match the variant, AddressMapBinding for 0, OnBoardingFragment for 1
     * and MapFragment otherwise, or the cast fails.
     */
    public final Object target;

    public ClickHandler6(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AddressMapBinding addressMapBinding = (AddressMapBinding) this.target;
                AddressMapFragment.Companion companion = AddressMapFragment.Companion;
                addressMapBinding.addressInput.requestFocus();
                return;
            case 1:
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) this.target;
                KProperty<Object>[] properties = OnBoardingFragment.delegatedProperties;
                onBoardingFragment.obtainViewModel().onButtonClick(ButtonStyle.OFFER_OF_THE_DAY);
                return;
            default:
                RestaurantMapViewModel viewModel = ((MapFragment) this.target).getViewModel();
                RestaurantExt restaurantExt = (RestaurantExt) viewModel.selectedRestaurant.getValue();
                // With no restaurant selected the click does nothing; otherwise the load runs in
                // the view model's scope, so it is cancelled when the view model is cleared.
                if (restaurantExt != null) {
                    CoroutineUtils2.launchDefault(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadRestaurantBlock(viewModel, restaurantExt, null), 3);
                }
                return;
        }
    }
}
