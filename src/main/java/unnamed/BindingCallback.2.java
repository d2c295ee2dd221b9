/*
 * Adapts one Function1 callback to several unrelated observers, chosen by an integer kind fixed at
 * construction. Kinds 0, 2 and 3 and the default branch act on a view binding or fragment only for
 * their side effect, such as switching visibility or calling a navigator, and then return Unit.
 * Kind 1 instead turns a Result into a combined LiveData for an offer card. It builds a key from
 * the loaded ids, derives restaurant, delivery-rule, availability and product streams from the
 * view model's use cases, and merges them. Each branch casts both the stored target and the
 * incoming value, so a mismatched pair fails with ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesFragment;
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardViewModel;
import ru.ralnotra.android.feature.profile.delete.ProfileDeleteFragment;
import ru.ralnotra.android.feature.start.StartFragment;
import ru.ralnotra.android.feature.subscription.code.SubscriptionCodeFragment;

import ru.ralnotra.android.common.ui.ViewUtils;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.graphics.RectF;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import ru.ralnotra.android.common.model.BindParams;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

/**
 * The kind picks the branch, and target must have the type that branch casts to. Kind 1 returns a
 * LiveData; every other kind returns Unit.INSTANCE.
 */
public final class BindingCallback implements Function1 {

    /**
     * Selects the branch in invoke; every value other than 0 to 3 falls to the subscription-code
     * branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime class must match the cast used by that
     * branch.
     */
    public final Object target;
    public BindingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The incoming value's type also depends on kind: Boolean, Result, VerifyData, RectF or Unit.
     */
    @Override public final Object invoke(Object newValue) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                InstantPrizesBinding viewBinding = (InstantPrizesBinding) target;
                Boolean loading = (Boolean) newValue;
                KProperty<Object>[] bindingProperties = InstantPrizesFragment.PROPERTIES;
                // The two views always receive opposite flags, so true shows the container and
                // false shows the placeholder.
                ViewUtils.toVisible(viewBinding.container, loading);
                ViewUtils.toVisible(viewBinding.placeholder, !loading);
                break;
            case 1:
                OrderingOfferCardViewModel viewModel = (OrderingOfferCardViewModel) target;
                Result result = (Result) newValue;
                List emptyList = CollectionsKt.emptyList();
                // A result that is not a success yields a LiveData already holding an empty list.
                if (!(result instanceof Result.Success)) {
                    newValue = new MutableLiveData<>(emptyList);
                }
                else {
                    BoundData box = (BoundData) ((Result.Success) result).getData();
                    // A null id list is replaced by the empty one, so the later set and array
                    // conversions get a non-null collection.
                    List<Long> offeredIds = ((OfferCardSource) box.d()).source.values();
                    if (offeredIds == null) {
                        offeredIds = emptyList;
                    }
                    // Rebuilds the key with the id list in the d slot and keeps the other three
                    // components, so every downstream stream is keyed by the same ids.
                    BoundData boundData = new BoundData<>(box.c(), box.b(), offeredIds, box.e());
                    ProductUseCases productUseCases = viewModel.offersSource;
                    DistributionChannel distributionChannel = viewModel.currentChannel();
                    // Delivery rules are bound with the ids turned into a set, so duplicate ids
                    // collapse; repeated equal emissions are dropped.
                    LiveData deliveryRestrictions = Transformations.distinctUntilChanged(productUseCases.deliveryRules.bind(new BindParams<>(new BoundData<>(boundData.c(), boundData.b(), CollectionsKt.toSet((Iterable) (List) boundData.d()), boundData.e()), false)));
                    LiveData restaurantSource;
                    // Only a restaurant binding loads a menu: delivery menus for DELIVERY,
                    // restaurant menus for RESTAURANT.
                    if (boundData.c() == BoundData.BindType.RESTAURANT) {
                        switch (distributionChannel) {
                            case DELIVERY:
                                restaurantSource = productUseCases.deliveryMenus.forRestaurant(boundData.b());
                                break;
                            case RESTAURANT:
                                restaurantSource = RestaurantMenus.load(productUseCases.restaurantMenus, boundData.b());
                                break;
                            default:
                                // For a channel not listed, the branch calls the exhaustiveness
                                // failure and returns null instead of a LiveData.
                                Exhaustiveness.fail();
                                return null;
                        }
                    } else {
                        restaurantSource = new MutableLiveData<>(null);
                    }
                    LiveData selectedRestaurant = Transformations.distinctUntilChanged(Transformations.map(restaurantSource, NameMapper.INSTANCE));
                    LiveData availability;
                    // NONE is always false and CITY always true, while RESTAURANT follows the
                    // restaurant's availability mapped for the current channel. For example, a
                    // CITY binding gives true together with a restaurant source holding null.
                    switch (boundData.c()) {
                        case NONE:
                            availability = new MutableLiveData<>(Boolean.FALSE);
                            break;
                        case CITY:
                            availability = new MutableLiveData<>(Boolean.TRUE);
                            break;
                        case RESTAURANT:
                            availability = Transformations.map(productUseCases.restaurantAvailability.observe(boundData.b()), new ChannelAvailabilityMapper(distributionChannel, 0));
                            break;
                        default:
                            Exhaustiveness.fail();
                            return null;
                    }
                    LiveData distinctAvailability = Transformations.distinctUntilChanged(availability);
                    long[] ids = CollectionsKt.toLongArray((Collection) boundData.d());
                    // Products are mapped with the key, deduplicated and switch-mapped per id set,
                    // then combined with restaurant, delivery rules and availability. Each
                    // combined emission is switch-mapped to the final LiveData.
                    newValue = Transformations.switchMap(LiveDataExtensionsKt.combineLatestQuad(Transformations.switchMap(Transformations.distinctUntilChanged(Transformations.map(productUseCases.productSource.getProductsByIds(Arrays.copyOf(ids, ids.length)), new DispatchingFunction7(boundData, 0))), new ProductIdsFunction(0, productUseCases, boundData)), selectedRestaurant, deliveryRestrictions, distinctAvailability), new MenuLiveDataMapper2(productUseCases, boundData, distributionChannel));
                }
                // Kind 1 returns here, so it never reaches the Unit return at the end.
                return newValue;
            case 2:
                ProfileDeleteFragment fragment0 = (ProfileDeleteFragment) target;
                ProfileDeleteViewModel.VerifyData data0 = (ProfileDeleteViewModel.VerifyData) newValue;
                KProperty<Object>[] properties = ProfileDeleteFragment.delegates;
                fragment0.getNavigator().openVerification(data0.phoneTicket, data0.phoneFormatted, data0.retryTicket, data0.deleteReason);
                break;
            case 3:
                StartFragment fragment = (StartFragment) target;
                RectF area = (RectF) newValue;
                StartFragment.Companion companion = StartFragment.Companion;
                fragment.getNavigator().showFromRect(area);
                break;
            default:
                // Reached for kind 4 and for any other unmatched kind; the Unit value only signals
                // the event.
                SubscriptionCodeFragment fragment1 = (SubscriptionCodeFragment) target;
                Unit unitValue = (Unit) newValue;
                SubscriptionCodeFragment.Companion companion0 = SubscriptionCodeFragment.Companion;
                fragment1.getNavigator().goBack();
                break;
        }

        return Unit.INSTANCE;
    }
}
