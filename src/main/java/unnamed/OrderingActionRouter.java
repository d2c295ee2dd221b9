/*
 * A Function1 whose variant picks one of seven actions on the captured target. They are: handling
 * back, choosing a LiveData for the current ordering state, switching loyalty data on user info,
 * storing an offset callback, navigating back, setting a card-unlink flag, and submitting text to
 * the start screen. Variants 1 and 2 return LiveData; all others return Unit.
 */
package unnamed;

import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.repository.loyalty.impl.LoyaltyRepositoryImpl;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.ordering.DeliveryInfoData;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment;

public final class OrderingActionRouter implements Function1 {
    public final int variant;
    public final Object target;

    public OrderingActionRouter(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned as is, so variant 1 yields null only if WhenBranches.noMatch returns normally.
        LiveData liveData = null;
        switch (this.variant) {
            case 0:
                OnBackRequestHandler onBackRequestHandler = (OnBackRequestHandler) this.target;
                onBackRequestHandler.onBackRequested();
                return Unit.INSTANCE;
            case 1:
                OrderingRestaurantSource restaurantSource = (OrderingRestaurantSource) this.target;
                CatalogStateContainer catalogStateContainer = (CatalogStateContainer) obj;
                // A null container is handled the same as a null state.
                OrderingState orderingState = catalogStateContainer != null ? catalogStateContainer.state : null;
                if (orderingState instanceof OrderingState.DeliveryInfo) {
                    OrderingState.DeliveryInfo deliveryInfo = (OrderingState.DeliveryInfo) orderingState;
                    RestaurantExt restaurant = deliveryInfo.getRestaurant();
                    DeliveryInfoData deliveryInfoData = deliveryInfo.getDeliveryInfoData();
                    // Delivery info needs both the restaurant and its delivery data; missing
                    // either gives a LiveData holding null, otherwise delivery info is observed by
                    // restaurant id.
                    if (restaurant == null || deliveryInfoData == null) {
                        liveData = new MutableLiveData<>(null);
                    } else {
                        liveData = restaurantSource.deliveryInfo.observe(restaurant.getId());
                    }
                } else if (orderingState instanceof OrderingState.MopInfo) {
                    RestaurantExt mopRestaurant = ((OrderingState.MopInfo) orderingState).getRestaurant();
                    // The assignment sits inside the condition: observeRestaurant's result is kept
                    // unless it or the restaurant is null, in which case a null-holding LiveData
                    // is used.
                    if (mopRestaurant == null || (liveData = OrderStore.observeRestaurant(restaurantSource.mopInfo, mopRestaurant)) == null) {
                        liveData = new MutableLiveData<>(null);
                    }
                } else if (orderingState == null) {
                    liveData = new MutableLiveData<>(null);
                } else {
                    // Any other OrderingState subtype goes to WhenBranches.noMatch.
                    WhenBranches.noMatch();
                }
                return liveData;
            case 2:
                LoyaltyRepositoryImpl loyaltyRepositoryImpl = (LoyaltyRepositoryImpl) this.target;
                // switchMap asks LoyaltySwitchMapper for a new source on each user info change and
                // drops the previous one.
                return Transformations.switchMap(loyaltyRepositoryImpl.userInfo.userInfoLiveData, new LoyaltySwitchMapper(loyaltyRepositoryImpl, 1));
            case 3:
                Function1 oneArgFunction = (Function1) this.target;
                PresenterScope presenterScope = (PresenterScope) obj;
                // The captured function is stored under the "offset" key of the scope's params.
                presenterScope.params.put("offset", oneArgFunction);
                return Unit.INSTANCE;
            case 4:
                OrderingOfferCardFragment orderingOfferCardFragment = (OrderingOfferCardFragment) this.target;
                orderingOfferCardFragment.getNavigator().navigateBack();
                return Unit.INSTANCE;
            case 5:
                PaymentRetryFragment paymentRetryFragment = (PaymentRetryFragment) this.target;
                // The argument must be a non-null Boolean, since unboxing null throws
                // NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                paymentRetryFragment.getViewModel().unlinkCard = booleanValue;
                return Unit.INSTANCE;
            default:
                StartFragment startFragment = (StartFragment) this.target;
                String str = (String) obj;
                // The raw string is handed to the start screen's view model unchanged.
                startFragment.getViewModel().submitText(str);
                return Unit.INSTANCE;
        }
    }
}
