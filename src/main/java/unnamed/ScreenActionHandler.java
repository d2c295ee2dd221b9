/*
 * One-argument callback whose branch is chosen by kind, with target cast to the owner that branch
 * expects. Kind 0 handles a restaurant tap in the available-restaurants list. Kind 1 opens a link
 * from a subscription checkout screen. Kind 2 opens a product from an offer card. Any other kind
 * forwards a string to the wrapped function. Every branch returns Unit, including the paths that
 * do nothing.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListFragment;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardProductVO;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Link;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.restaurants.RestaurantShort;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;

public final class ScreenActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ScreenActionHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AvailableRestaurantsListFragment this$0 = (AvailableRestaurantsListFragment) obj;
                RestaurantShort restaurant = (RestaurantShort) o;
                AvailableRestaurantsListFragment.Companion factory = AvailableRestaurantsListFragment.COMPANION;
                ArgumentDelegate restaurantIds = this$0.restaurantIds;
                PropertyRef<Object>[] propertyArr = AvailableRestaurantsListFragment.$$delegatedProperties;
                // Reads the first delegated property as a list of restaurant ids. The selection
                // below runs only when that list is null or empty; otherwise the tap does nothing.
                Collection it2 = (Collection) (List) restaurantIds.getValue(this$0, propertyArr[0]);
                if (it2 == null || it2.isEmpty()) {
                    // The tapped restaurant is stored on the view model first, so the check below
                    // reads it back from there.
                    this$0.getListViewModel().selectedRestaurant = restaurant;
                    RestaurantShort restaurant2 = this$0.getListViewModel().selectedRestaurant;

                    // A notification replaces navigation only when three conditions all hold: the
                    // selected restaurant's version position is 1, the settings flag is off, and
                    // the delegated award flag is true. Calling equals on a boxed 1 makes a null
                    // position count as not matching.
                    if (Integer.valueOf(1).equals(restaurant2 == null ? null : restaurant2.getVersionPos()) && !this$0.getListViewModel().settings.isEnabled() && ((Boolean) this$0.isAwardAdded.getValue(this$0, propertyArr[4])).booleanValue()) {
                        MutableLiveData notification = this$0.getListViewModel().notification;
                        ResourceString message = ResourceStringUtilsKt.plainText("\u0412 \u044d\u0442\u043e\u043c \u043f\u0440\u0435\u0434\u043f\u0440\u0438\u044f\u0442\u0438\u0438 \u0432\u0440\u0435\u043c\u0435\u043d\u043d\u043e \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u044b \u0430\u043a\u0446\u0438\u0438 \u0432 \u043c\u043e\u0431\u0438\u043b\u044c\u043d\u043e\u043c \u0437\u0430\u043a\u0430\u0437\u0435");
                        ResourceString closeLabel = ResourceStringUtilsKt.plainText("\u0417\u0430\u043a\u0440\u044b\u0442\u044c");
                        // The fixed message and close label are wrapped in a one-shot Event under
                        // the tag switch_restaurant and posted to the notification live data.
                        notification.setValue(new Event<>(
                                new NotificationParam("switch_restaurant", null, message, closeLabel, null, null, 448)
                        ));
                    }
                    else {
                        // Otherwise, navigation receives the restaurant id together with the
                        // ordering flag and the bonus-spending flag, each read from its delegated
                        // property.
                        this$0.getRestaurantsNavigator().selectRestaurant(restaurant.getId(), ((Boolean) this$0.forOrdering.getValue(this$0, propertyArr[2])).booleanValue(), ((Boolean) this$0.spendBonusesPboChoose.getValue(this$0, propertyArr[5])).booleanValue());
                    }

                    // The selection analytics event is sent after either outcome, with
                    // view_clicked set to true.
                    AnalyticsTracker analyticsTracker = this$0.getListViewModel().analytics;
                    ParamPair[] params = new ParamPair[1];
                    params[0] = new ParamPair<>("view_clicked", Boolean.TRUE);
                    analyticsTracker.trackEvent("select_restaurant_button", MapsKt.toMap(params));
                }
                return Unit.INSTANCE;
            case 1:
                SubscriptionCheckoutFragment this$02 = (SubscriptionCheckoutFragment) obj;
                Link it3 = (Link) o;
                SubscriptionCheckoutFragment.Companion companion = SubscriptionCheckoutFragment.COMPANION;
                this$02.getNavigator().openLink(it3);
                return Unit.INSTANCE;
            case 2:
                OfferCardFragment this$03 = (OfferCardFragment) obj;
                OrderingOfferCardProductVO product = (OrderingOfferCardProductVO) o;
                OfferCardFragment.Companion companion2 = OfferCardFragment.COMPANION;
                // The tapped product is looked up among the loaded catalog items. A null content
                // value, no loaded data, or no item with a matching product id ends the branch
                // without navigating.
                Result<BoundData<CatalogFilterState>> value = this$03.getViewModel().content.getValue();
                BoundData boundData = null;

                if (value != null) {
                    boundData = ResultKt.getOrNull(value);
                    if (boundData != null) {
                        // Linear search that keeps the first item whose product id equals the
                        // tapped product's id, or null when none matches.
                        Iterator it4 = ((CatalogFilterState) boundData.getData()).items.iterator();
                        Object next;
                        while (true) {
                            if (!it4.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it4.next();
                            if (((CatalogFilterState.Item) next).product.getProductId() == product.productId) {
                                break;
                            }
                        }
                        CatalogFilterState.Item filterItem = (CatalogFilterState.Item) next;
                        if (filterItem != null) {
                            // The new bound data keeps the bind type, source id and loaded flag
                            // but uses the matched item's catalog id. The menu type and the cart
                            // rectangle from the delegate are passed along with it.
                            this$03.getNavigator().openProduct(new BoundData<>(boundData.getBindType(), boundData.getSourceId(), filterItem.product.getCatalogId(), boundData.isLoaded()), ((CatalogFilterState) boundData.getData()).menuType, (RectF) this$03.cartRect.getValue(this$03, OfferCardFragment.$$delegatedProperties[2]));
                            Unit unitValue = Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Any other kind treats target as a function and calls it with the argument cast
                // to String.
                Function1 it = (Function1) obj;
                String bonuses = (String) o;
                it.invoke(bonuses);
                return Unit.INSTANCE;
        }
    }
}
