/*
 * Runs one of seven callbacks, chosen by the integer given at construction, on the single argument
 * it receives. Each branch casts the stored target and the argument to the types that branch
 * expects, so a caller must pair each caseId with a matching target or a ClassCastException
 * follows. Branch 0 handles a cart notification button: it logs an analytics event and, for
 * minimal-amount notifications, finds the matching cart entry and posts its offer products on a
 * warning event. The other branches start a subscription update coroutine, pick an offers source
 * by authorization state, load an offer by id, validate parking input, fetch catalog nodes, or
 * return an offset from a supplier.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment;
import ru.ralnotra.android.feature.ordering.cart.CartFragment;
import ru.ralnotra.android.feature.ordering.cart.CartViewModel;
import ru.ralnotra.android.feature.ordering.cart.item.NotificationItem;
import ru.ralnotra.android.feature.ordering.checkout.pickup.parking.ParkingInputViewModel;
import ru.ralnotra.android.repository.catalog.impl.ProductNodeRepositoryImpl;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.ordering.CompoundItem;
import ru.ralnotra.android.common.model.ordering.PickUpType;

public final class ActionDispatcher9 implements Function1 {
    /**
     * Branch selector: 0 to 5 pick a specific case, and any other value falls through to the
     * default offset branch.
     */
    public final int caseId;
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts it to.
     */
    public final Object target;

    public ActionDispatcher9(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Object obj2 = null;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                CartFragment fragment = (CartFragment) obj3;
                NotificationItem notification = (NotificationItem) obj;
                CartFragment.Companion cartFragmentFactory = CartFragment.Companion;
                CartViewModel cartViewModel = fragment.getCartViewModel();
                AnalyticsTracker analyticsTracker = cartViewModel.analytics;
                String str = cartViewModel.screenName;
                analyticsTracker.trackEvent("notification_action_button", MapsKt.mapOf(new Pair("screen_name", str), new Pair("view_clicked", Boolean.TRUE)));
                // The hash carries the cart id after this prefix, so
                // "minimal_amount_notification_42" yields cart id "42" after removePrefix below.
                String str2 = "minimal_amount_notification_";
                String str3 = notification.getHash;
                // The match is case-sensitive (ignoreCase is false); notifications with any other
                // hash get only the analytics event above.
                if (StringsKt.startsWith(str3, str2, false)) {
                    String removePrefix = StringsKt.removePrefix(str3, str2);
                    // cartTotals may not have a value yet; in that case nothing is posted.
                    List list = (List) cartViewModel.cartTotals.getValue();
                    if (list != null) {
                        Iterator it = list.iterator();
                        // Linear search for the first item whose cartId equals the extracted id;
                        // obj2 stays null when no item matches.
                        while (true) {
                            if (!it.hasNext()) {
                                obj2 = null;
                                break;
                            }
                            Object next = it.next();
                            if (Intrinsics.areEqual(((CompoundItem) next).getCartId(), removePrefix)) {
                                obj2 = next;
                                break;
                            }
                        }
                        CompoundItem compoundItem = (CompoundItem) obj2;
                        // Only offer items carry a product list, so a match of any other
                        // CompoundItem kind is ignored.
                        if (compoundItem != null && (compoundItem instanceof CompoundItem.CompoundSpecial.CompoundOffer)) {
                            CompoundItem.CompoundSpecial.CompoundOffer compoundOffer = (CompoundItem.CompoundSpecial.CompoundOffer) compoundItem;
                            // Posts the offer's products paired with the cart id on warningEvents.
                            cartViewModel.warningEvents.setValue(new Event<>(new Pair(compoundOffer.getOffer().getProducts(), compoundOffer.getCartId())));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                SubscriptionCheckoutViewModel checkoutViewModel = (SubscriptionCheckoutViewModel) obj3;
                Event event = (Event) obj;
                // The Event argument is not read; every emission launches the subscription update
                // in viewModelScope, so the work is cancelled when the view model is cleared.
                CoroutineUtils2.launch(ViewModelKt.getViewModelScope(checkoutViewModel), null, null, new UpdateUserSubscriptionsContinuation(checkoutViewModel, null), 3);
                return Unit.INSTANCE;
            case 2:
                OffersHolder holder = (OffersHolder) obj3;
                Boolean isAuthorized = (Boolean) obj;
                // An unauthorized user gets a LiveData that already holds an empty list, so
                // observers see no offers and the source is never queried.
                if (isAuthorized.booleanValue()) {
                    // A fresh holder starting at 1000 is handed to the mapping function by
                    // reference, so any value the function writes into it persists across later
                    // emissions of this switchMap.
                    Ref.LongRef longRef = new Ref.LongRef();
                    longRef.element = 1000L;
                    // switchMap re-runs the mapping for each new offers value and drops the
                    // previous inner LiveData.
                    return Transformations.switchMap(holder.source.getOffers(), new ResultMappingFunction2(0, longRef, holder));
                }
                return new MutableLiveData(CollectionsKt.emptyList());
            case 3:
                OfferDetailsFragment detailsFragment = (OfferDetailsFragment) obj3;
                String uuid = (String) obj;
                OfferDetailsFragment.Companion factory = OfferDetailsFragment.Companion;
                // The uuid is passed to loadOffer as received, without any check.
                detailsFragment.resolveViewModel().loadOffer(uuid);
                return Unit.INSTANCE;
            case 4:
                ParkingInputViewModel parkingViewModel = (ParkingInputViewModel) obj3;
                PickUpType.AtParking atParking = (PickUpType.AtParking) obj;
                // A null pickup type skips validation.
                if (atParking != null) {
                    return parkingViewModel.validateParking(atParking);
                }
                // obj2 is still null here, because only branch 0 assigns it, so a null pickup type
                // yields null.
                return obj2;
            case 5:
                ProductNodeRepositoryImpl repository = (ProductNodeRepositoryImpl) obj3;
                List ids = (List) obj;
                // Returns whatever nodeSource.getNodes produces for the given ids.
                return repository.nodeSource.getNodes(CollectionsKt.fromIterable((Iterable) ids));
            default:
                Function0 supplier = (Function0) obj3;
                DensityConverter density = (DensityConverter) obj;
                // The density argument is not used; the offset is recomputed from the supplier on
                // every call.
                return (Offset) supplier.invoke();
        }
    }
}
