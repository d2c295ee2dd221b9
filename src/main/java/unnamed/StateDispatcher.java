/*
 * Function whose kind picks how invoke treats its target and value. Kind 0 turns a RestaurantMenu
 * into LiveData of offer sections from an OffersSectionsRepository. Any other kind shows an
 * ErrorMessage on a prize-street content binding and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.ui.widget.McErrorView;

public final class StateDispatcher implements Function1 {
    public final int kind;
    public final Object target;

    public StateDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object value) {
        LiveData result;
        int currentKind = this.kind;
        Object obj = this.target;
        switch (currentKind) {
            case 0:
                OffersSectionsRepository repository = (OffersSectionsRepository) obj;
                RestaurantMenu restaurantMenu = (RestaurantMenu) value;
                // Without a menu nothing is loaded, and the result is LiveData that already holds
                // EmptyOfferList.
                if (restaurantMenu == null) {
                    OffersStateHolder defaults = EmptyOffersState.INSTANCE;
                    result = new MutableLiveData<>(EmptyOfferList.INSTANCE);
                } else {
                    // The menu's name and type select the offers, and the two false flags are
                    // passed as given. Each loaded value is converted by OfferSectionsMapper.
                    result = Transformations.map(repository.loadOffers(restaurantMenu.name, restaurantMenu.type, false, false), new OfferSectionsMapper());
                }
                return result;
            default:
                PrizeStreetContentBinding binding = (PrizeStreetContentBinding) obj;
                ErrorMessage it = (ErrorMessage) value;
                PrizeStreetCardFragment.Companion companion = PrizeStreetCardFragment.Companion;
                // The progress container is hidden before the error view is made visible, so the
                // error replaces the progress indicator.
                binding.progressContainer.setVisibility(8);
                McErrorView errorView = binding.errorView;
                errorView.setErrorMessage(it);
                errorView.setVisibility(0);
                return Unit.INSTANCE;
        }
    }
}
