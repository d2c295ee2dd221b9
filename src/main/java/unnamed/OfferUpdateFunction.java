/*
 * One-argument function whose behaviour is chosen by kind. Kind 0 takes a selected restaurant and,
 * if it is non-null, launches a coroutine in the award-offers view model's scope with that
 * restaurant and an availability provider. Any other kind applies an offer change to an offer
 * LiveData, replacing the current offer's points where allowed and signalling a status LiveData
 * unless the change was a removal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.feature.offers.awards.AwardOffersViewModel;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;

public final class OfferUpdateFunction implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public OfferUpdateFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object input) {
        int kind = this.kind;

        Object second = this.second;
        Object first = this.first;

        // first and second must have the types this kind casts them to, or invoke throws
        // ClassCastException.
        if (kind == 0) {
            AwardOffersViewModel viewModel = (AwardOffersViewModel) first;
            OrderingAvailabilityProvider provider = (OrderingAvailabilityProvider) second;

            RestaurantShort restaurant = (RestaurantShort) input;

            if (restaurant != null) {
                CoroutineUtils2.launchDefault(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new AwardOffersViewModel.SelectedRestaurantObserverCoroutine(
                                viewModel,
                                restaurant,
                                provider,
                                null),
                        3);
            }

            return Unit.INSTANCE;
        }

        MediatorLiveData offerLiveData = (MediatorLiveData) first;
        MutableLiveData statusLiveData = (MutableLiveData) second;

        ScopeHolder2.OfferChange payload = (ScopeHolder2.OfferChange) input;
        Object current = offerLiveData.getValue();

        // Nothing is updated until the LiveData holds a result, and a result without an offer
        // leaves it alone too.
        if (current == null) {
            return Unit.INSTANCE;
        }

        Offer offer = (Offer) ResultKt.getOrNull((Result) current);
        if (offer == null) {
            return Unit.INSTANCE;
        }

        boolean removed = payload.removed;
        long pointsDelta = payload.pointsDelta;

        // The copy is made for a removal or a non-negative delta, e.g. removed false with
        // pointsDelta -5 leaves the offer as is but still signals status, while removed true with
        // -5 copies it and signals nothing.
        if (removed || pointsDelta >= 0L) {
            Offer updatedOffer = Offer.copyWith(offer, false, null, pointsDelta, 267386879);
            Result.Success success = new Result.Success(updatedOffer);

            // Setting a fresh Success replaces the previous result, so observers get the updated
            // offer object.
            offerLiveData.setValue(success);
        }

        if (!payload.removed) {
            Unit unit = Unit.INSTANCE;
            statusLiveData.setValue(unit);
        }

        return Unit.INSTANCE;
    }
}
