/*
 * One-argument observer callback whose branch is picked by type, with owner cast to the object
 * that branch needs. Type 0 forwards a router action to a host fragment, 1 logs a payment method
 * choice, and 2 pushes product details into a fragment's view model. Any other value turns cart
 * data into ordering parameters and binds them through the view model's navigator. Only that last
 * branch returns a LiveData; the others return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.domain.ordering.CatalogStateContainer;
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ordering.OrderingState;
import ru.ralnotra.android.common.model.ordering.PaymentMethod;
import ru.ralnotra.android.common.model.restaurants.DayPart;
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.model.restaurants.FilterableRestaurant;
import ru.ralnotra.android.common.model.restaurants.MenuType;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter;

public final class ObserverFunction implements Function1 {
    public final int type;
    public final LifecycleOwner owner;

    public ObserverFunction(LifecycleOwner lifecycleOwner, int i) {
        this.type = i;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object object) {
        int type = this.type;
        LifecycleOwner lifecycleOwner = this.owner;
        switch (type) {
            case 0:
                HostFragment fragment = (HostFragment) lifecycleOwner;
                RouterEvent.Action action = (RouterEvent.Action) object;
                HostFragment.Key key = HostFragment.KEY;
                // getClass throws on a null action before anything is dispatched.
                action.getClass();
                fragment.getRouter().dispatch(action);

                return Unit.INSTANCE;
            case 1:
                SubscriptionCheckoutViewModel viewModel = (SubscriptionCheckoutViewModel) lifecycleOwner;
                PaymentSelection selection = (PaymentSelection) object;
                PaymentMethod method = selection.method;
                // Only a choice the user made is tracked: a default selection or a selection with
                // no method sends no event.
                if (!selection.isSelectedByDefault && method != null) {
                    AnalyticsTracker analyticsTracker = viewModel.analytics;

                    // LinkedHashMap keeps insertion order, so the screen name comes before the
                    // payment method.
                    Map<String, String> args = new LinkedHashMap<>();
                    args.put("screen_name", viewModel.screenTracker.screenName);
                    args.put("payment_method", method.getAnalyticsName());

                    analyticsTracker.trackEvent("checkout_choose_payment_method", args);

                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            case 2:
                OfferDetailsFragment offerDetailsFragment = (OfferDetailsFragment) lifecycleOwner;
                ProductDetail productDetail = (ProductDetail) object;
                OfferDetailsFragment.Companion companion = OfferDetailsFragment.Companion;
                // A null detail throws here, before the view model is touched.
                productDetail.getClass();
                offerDetailsFragment.resolveViewModel().setValue(productDetail);
                return Unit.INSTANCE;
            default:
                OrderingMenuViewModel2 viewModel2 = (OrderingMenuViewModel2) lifecycleOwner;
                CartDataHolder holder = (CartDataHolder) object;
                holder.getClass();
                // The holder's three parts are cast: container to catalog state, bound to bound
                // data, and event to a possibly null event.
                CatalogStateContainer catalogStateContainer = (CatalogStateContainer) holder.container;
                BoundData boundData = (BoundData) holder.bound;

                Event event2 = (Event) holder.event;

                OrderingState orderingState = catalogStateContainer.state;
                DistributionChannel distributionChannel = orderingState.getDistributionChannel();
                BoundData<DayPartSchedule> scheduleData = viewModel2.dayPartSchedule.getValue();

                LiveData result;
                // Without a day-part schedule the result is a LiveData that already holds an
                // Invalid error; isLoading is not set and the navigator is not called.
                if (scheduleData == null) {
                    Result.Error error = new Result.Error(
                        ConflictFailure.Invalid.INSTANCE
                    );
                    result = new MutableLiveData<>(error);
                } else {
                    DayPartSchedule data = scheduleData.getData();
                    // Loading is raised before the bind call below.
                    viewModel2.isLoading.setValue(true);

                    OrderingState.DeliveryInfo deliveryInfo;
                    if (orderingState instanceof OrderingState.DeliveryInfo) {
                        deliveryInfo = (OrderingState.DeliveryInfo) orderingState;
                    } else {
                        deliveryInfo = null;
                    }

                    // A delivery address without a restaurant forces the flag to false.
                    Boolean deliveryFlag;
                    // Only a delivery state that has an address and no restaurant produces a value
                    // here; every other state leaves it null.
                    if (deliveryInfo != null
                        && deliveryInfo.getAddress() != null
                        && deliveryInfo.getRestaurant() == null) {
                        deliveryFlag = Boolean.FALSE;
                    } else {
                        deliveryFlag = null;
                    }

                    OrderingState.MopInfo mopInfo;
                    if (orderingState instanceof OrderingState.MopInfo) {
                        mopInfo = (OrderingState.MopInfo) orderingState;
                    } else {
                        mopInfo = null;
                    }

                    FilterableRestaurant restaurant;
                    Boolean hasServiceFlags;
                    // The restaurant is fetched once in the condition and reused for the flag
                    // lookup.
                    if (mopInfo != null && (restaurant = mopInfo.getRestaurant()) != null) {
                        hasServiceFlags = restaurant.hasServiceFlags();
                    } else {
                        hasServiceFlags = null;
                    }

                    // A non-null delivery flag wins. For example, a delivery state with an address
                    // and no restaurant gives FALSE, a state with a restaurant falls to that
                    // restaurant's service flags, and a state matching neither gives null.
                    Boolean serviceFlag = deliveryFlag == null ? hasServiceFlags : deliveryFlag;

                    DayPart availableNow;
                    MenuType availableMenuType;
                    // A null schedule payload or no current day part leaves availableMenuType
                    // null.
                    if (data != null && (availableNow = data.getAvailableNow()) != null) {
                        availableMenuType = availableNow.getMenuType();
                    } else {
                        availableMenuType = null;
                    }

                    BindingItem bindingItem = (BindingItem) boundData.getData();
                    // A bound item with no data gives a null bound menu type.
                    MenuType boundMenuType = bindingItem != null ? bindingItem.menuType : null;

                    // Either menu type and the service flag may be null here.
                    OrderingParams orderingParams = new OrderingParams(
                        availableMenuType,
                        boundMenuType,
                        new DistributionChannelParameter.CheckDistributionChannel(distributionChannel),
                        serviceFlag,
                        24
                    );

                    BoundData.BindType bindType = boundData.getBindType();
                    String bindKey = boundData.getBindId();
                    BindingItem boundItem = (BindingItem) boundData.getData();
                    boolean forced = boundData.isForced();
                    // The new bound data keeps the incoming bind type, id and forced flag but
                    // replaces its data with the ordering params, so the original bound item is
                    // not carried over.
                    BoundData boundData1 = new BoundData<>(
                        bindType,
                        bindKey,
                        orderingParams,
                        forced
                    );

                    // The flag is true only when an event exists and its consume call returns
                    // non-null; consume is not called when the event is null.
                    BindParams bindParams = new BindParams<>(
                        boundData1,
                        !(event2 == null
                            || (Unit) event2.consume() == null)
                    );

                    // The navigator's LiveData becomes the observer's result.
                    result = viewModel2.navigator.bind(bindParams);
                }
                return result;
        }
    }
}
