/*
 * A Function1 with two modes fixed by the constructor used. Mode 0 hands a list of items to a
 * settings fragment's adapter. Mode 1 turns a pick-up state into a localized ordering message
 * using the Resources passed to invoke. Each pick-up state variant maps to its own string
 * resource, and services that have no pickup label are left out of the formatted message.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.ui.ResourceString;

// Mode 0: submits a list to the fragment's adapter.
// Mode 1: builds the ordering availability message for a pick-up state.
public final class OrderingMessageFunction implements Function1 {

    public final int n;

    public final Object target;


    /**
     * Selects mode 0 with the fragment as the target.
     */
    public OrderingMessageFunction(
            SubscriptionExtensionSettingsFragment bindingFragment) {
        this.n = 0;
        this.target = bindingFragment;
    }


    /**
     * Selects mode 1. Only the pick-up state is kept as the target.
     */
    public OrderingMessageFunction(
            PickUpState pickUpState, OrderingCatalogViewModel orderingCatalogViewModel) {
        this.n = 1;
        this.target = pickUpState;
    }


    @Override
    public final Object invoke(Object object) {
        int n = this.n;
        Object target = this.target;
        // obj stays null when no service label is found, so the message resource is built without
        // format arguments.
        Object[] obj = null;

        switch (n) {
            case 0:
                SubscriptionExtensionSettingsFragment fragment = ((SubscriptionExtensionSettingsFragment) target);

                List items = (List) object;
                fragment.adapter.submitItems(items);
                return Unit.INSTANCE;
            default:
                PickUpState pickUpState = (PickUpState) target;
                Resources resources = ((Resources) object);
                resources.getClass();
                // Closed and Open are singletons, so they are matched by equality. The state
                // classes that carry data are matched with instanceof.
                if (Intrinsics.areEqual(pickUpState, PickUpState.Closed.INSTANCE)) {
                    String string = resources.getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_blacklisted_message);
                    string.getClass();
                    return string;
                }
                if (Intrinsics.areEqual(pickUpState, PickUpState.Open.INSTANCE)) {
                    String string2 = resources.getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_no_ordering);
                    string2.getClass();
                    return string2;
                }
                if (pickUpState instanceof PickUpState.OpensAt) {
                    // The opening time is passed as the only format argument of the string.
                    String string3 = resources.getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_opens_at, ((PickUpState.OpensAt) pickUpState).time);
                    string3.getClass();
                    return string3;
                }
                if (pickUpState instanceof PickUpState.Unavailable) {
                    // A service with no pickup label leaves obj null, which builds the message
                    // with no arguments.
                    ResourceString pickupLabel = OrderingCatalogViewModel.getPickupLabel(((PickUpState.Unavailable) pickUpState).unavailableService);
                    if (pickupLabel != null) {
                        obj = new Object[]{pickupLabel};
                    }
                    return new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_pickup_unavailable_1, obj).resolve(resources);
                }
                if (pickUpState instanceof PickUpState.UnavailablePair) {
                    PickUpState.UnavailablePair pair = (PickUpState.UnavailablePair) pickUpState;
                    ResourceString pickupLabel1 = OrderingCatalogViewModel.getPickupLabel(pair.unavailableService1);
                    // The second label is looked up only when the first exists. For example,
                    // labels A and null give [A], while null and B give no arguments at all.
                    if (pickupLabel1 != null) {
                        ResourceString pickupLabel2 = OrderingCatalogViewModel.getPickupLabel(pair.unavailableService2);
                        obj = (pickupLabel2 != null) ? new Object[]{pickupLabel1, pickupLabel2} : new Object[]{pickupLabel1};
                    }
                    return new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_pickup_unavailable_2, obj).resolve(resources);
                }
                // Unknown service ids are skipped. The remaining labels are joined into one string
                // through ResourcesFunction, which is given the resources, and that string fills
                // the message's single argument.
                if (pickUpState instanceof PickUpState.UnavailableMany) {
                    Iterable<Integer> unavailableServices = (Iterable) ((PickUpState.UnavailableMany) pickUpState).unavailableServices;
                    ArrayList arrayList = new ArrayList();
                    for (Number num : unavailableServices) {
                        ResourceString pickupLabel = OrderingCatalogViewModel.getPickupLabel(num.intValue());
                        if (pickupLabel != null) {
                            arrayList.add(pickupLabel);
                        }
                    }
                    return new ResourceString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_pickup_unavailable_x, new Object[]{CollectionsKt.joinToString(arrayList, null, null, null, new ResourcesFunction(resources, 2), 31)
                    }).resolve(resources);
                }
                // Unknown is checked last among the known states.
                if (Intrinsics.areEqual(pickUpState, PickUpState.Unknown.INSTANCE)) {
                    String string4 = resources.getString(com.apegroup.mcdonaldsrussia.R.string.feature_ordering_restaurant_too_far);
                    string4.getClass();
                    return string4;
                }
                // Reached only by a pick-up state that matches none of the branches above. The
                // unreachable helper is called before returning null.
                NoWhenBranchFailures.unreachable();
                return null;
        }
    }
}
