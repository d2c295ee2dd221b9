/*
 * A single Function1 whose behavior is chosen by kind, each branch casting the stored target and
 * the argument to its own types. Kind 0 passes a changed email to the checkout view model. Kind 1
 * copies a non-null prize into a mediator live data. Kind 2 marks an inactive map view model for
 * refresh and returns the live data its factory builds. Any other kind handles a replace or change
 * action on an unavailable cart item: it logs analytics, records the item's position, and posts a
 * navigation event. A target or argument of the wrong type for the chosen kind throws
 * ClassCastException.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import ru.ralnotra.android.feature.restaurants.map.shared.MapViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.domain.checkout.ChangedEmail;
import ru.ralnotra.android.feature.cart.Unavailables;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartFragment;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartViewModel;

public final class LambdaCallback implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in invoke, and target has to be of the type that branch casts to.
     */
    public LambdaCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object host = this.target;
        switch (kind) {
            case 0:
                {
                    OrderingCheckoutFragment fragment = (OrderingCheckoutFragment) host;
                    ChangedEmail email = (ChangedEmail) obj;
                    OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.Companion;
                    email.getClass();
                    fragment.getViewModel().onEmailChanged(email);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableLiveData data = (MediatorLiveData) host;
                    InstantViTPrize prize = (InstantViTPrize) obj;
                    // Null prizes are skipped, so the live data keeps its last value.
                    if (prize != null) {
                        data.setValue(prize);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    MapViewModel viewModel = (MapViewModel) host;
                    ((Boolean) obj).getClass();
                    // An inactive view model only records that a refresh is pending; the live data
                    // is built whether or not it is active.
                    if (!viewModel.isActive()) {
                        viewModel.refreshRequested = true;
                    }
                    return (LiveData) viewModel.liveDataFactory.invoke(null);
                }
            default:
                {
                    UnavailableCartFragment fragment = (UnavailableCartFragment) host;
                    ItemChange change = (ItemChange) obj;
                    UnavailableCartFragment.Companion companion = UnavailableCartFragment.Companion;
                    change.getClass();
                    UnavailableCartViewModel viewModel = fragment.getViewModel();
                    boolean replace = change.replace;
                    String key = change.key;
                    // The click is logged with a fixed screen name before any state is read, for
                    // both replace and change actions.
                    AnalyticsTracker tracker = viewModel.analyticsTracker;
                    Pair[] params = new Pair[2];
                    Boolean clicked = Boolean.TRUE;
                    params[0] = new Pair<>("view_clicked", clicked);
                    params[1] = new Pair<>("screen_name", "UnavailableCartFragment");
                    tracker.trackEvent("replace_unavailable_cart", MapsKt.mapOf(params));
                    List<CartProduct> products = viewModel.products.getValue();
                    // count is used again later to count the selected components in the replace
                    // branch.
                    int count = 0;
                    if (products != null) {
                        Iterator<CartProduct> iterator = products.iterator();
                        int index = 0;
                        // Looks up the position of the changed product in the cart.
                        while (true) {
                            if (iterator.hasNext()) {
                                if (!Intrinsics.areEqual(iterator.next().getId(), change.productId)) {
                                    index++;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            // When found, the position is stored under the change's key, in the
                            // replacement map for a replace and in the item map otherwise; for
                            // example, a product third in the list stores 2. A product that is not
                            // found stores nothing.
                            if (index != -1) {
                                if (replace) {
                                    viewModel.replacementPositions.put(key, index);
                                    break;
                                }
                                viewModel.itemPositions.put(key, index);
                            }
                            break;
                        }
                    }
                    // The ID array lists modifier IDs, then ingredient IDs, then product IDs; with
                    // no unavailables data it is empty.
                    Unavailables unavailables = viewModel.unavailables.getValue();
                    long[] ids;
                    if (unavailables != null) {
                        Collection<Long> productIds = (Collection) unavailables.productIds;
                        List list = CollectionsKt.plus((Iterable) unavailables.ingredientIds, productIds);
                        ids = CollectionsKt.toLongArray(CollectionsKt.plus((Iterable) unavailables.modifierIds, list));
                    } else {
                        ids = new long[0];
                    }
                    BoundData<DistributionChannel> channelData = viewModel.distributionChannel.getValue();
                    Pair pair;
                    // With no bound channel, a blank restaurant ID and the restaurant channel are
                    // used instead.
                    if (channelData != null) {
                        String id = channelData.getId();
                        Object data = channelData.getData();
                        pair = new Pair<>(id, data);
                    } else {
                        DistributionChannel defaultChannel = DistributionChannel.RESTAURANT;
                        pair = new Pair<>("", defaultChannel);
                    }
                    String restaurantId = (String) pair.getFirst();
                    DistributionChannel channel = (DistributionChannel) pair.getSecond();
                    // A replace event is posted only when at least one component has a selection,
                    // while a change event is always posted. For example, selections null, A, null
                    // give count 1 and the event fires; all null gives 0 and nothing is posted.
                    if (replace) {
                        Iterable<ItemChange.Component> components = (Iterable) change.components;
                        if (!(components instanceof Collection) || !((Collection) components).isEmpty()) {
                            for (ItemChange.Component component : components) {
                                // The check ++count < 0 catches the counter overflowing int.
                                if (component.selected != null && ++count < 0) {
                                    CollectionChecks.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        if (count > 0) {
                            viewModel.replaceEvent.setValue(new Event<>(new UnavailableCartViewModel.ReplacementArgs(restaurantId,
                                    channel, key, ids)));
                        }
                    } else {
                        viewModel.changeEvent.setValue(new Event<>(new UnavailableCartViewModel.ReplacementArgs(restaurantId,
                                channel, key, ids)));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
