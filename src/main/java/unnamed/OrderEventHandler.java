/*
 * Single-argument function that holds three handlers, chosen by kind. A kind of 0 reacts to
 * checkout delivery states on a CheckoutViewModel, and 1 navigates an OrderingMenuFragment to a
 * screen. Any other kind applies a scroll delta to a ScrollOffsetState, clamped to its bounds, and
 * returns the delta actually used. target must have the type its kind expects, or the cast throws.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.feature.transition.CustomScreen;

public final class OrderEventHandler implements Function1 {
    public final int kind;
    public final Object target;

    public OrderEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    CheckoutViewModel viewModel = (CheckoutViewModel) target;
                    CheckoutDeliveryState state = (CheckoutDeliveryState) obj;
                    if (state instanceof CheckoutDeliveryState.RestaurantSelected) {
                        RestaurantExt restaurant = ((CheckoutDeliveryState.RestaurantSelected) state).restaurant;
                        // Applies the restaurant when it differs from the stored one, or when
                        // restaurantSelectedDelivery is set even for the same one. Clearing the
                        // flag below means that repeating the same state afterwards does nothing.
                        if (!Intrinsics.areEqual(viewModel.createAddressViewModelDelegate, restaurant) || viewModel.restaurantSelectedDelivery) {
                            viewModel.createAddressViewModelDelegate = restaurant;
                            viewModel.restaurantSelectedDelivery = false;
                            viewModel.updateRestaurant(((CheckoutDeliveryState.RestaurantSelected) state).restaurant, false);
                            Unit unit = Unit.INSTANCE;
                        }
                    } else if (state instanceof CheckoutDeliveryState.RestaurantChangeRequested) {
                        // each change request gets its own Ref.BooleanRef, shared with its callback
                        Ref.BooleanRef cancelFlag = new Ref.BooleanRef();
                        // setRestaurant gets the new restaurant and a callback that holds the view
                        // model, this state and the new flag.
                        viewModel.setRestaurant(((CheckoutDeliveryState.RestaurantChangeRequested) state).restaurant, new RestaurantChangeCallback(viewModel, state, cancelFlag));
                    } else if (!(state instanceof CheckoutDeliveryState.Unchanged)) {
                        // Unchanged falls through to return Unit with no effect. A state other
                        // than CloseRequested and the three handled above calls noMatch and
                        // returns null instead of Unit.
                        if (!Intrinsics.areEqual(state, CheckoutDeliveryState.CloseRequested.INSTANCE)) {
                            WhenBranches.noMatch();
                            return null;
                        }
                        // Each close request posts a new Event wrapping Unit to closeEvent.
                        viewModel.closeEvent.setValue(new Event<>(Unit.INSTANCE));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    OrderingMenuFragment fragment = (OrderingMenuFragment) target;
                    CustomScreen screen = (CustomScreen) obj;
                    OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                    // Null check: a null screen throws NullPointerException before any navigation
                    // happens.
                    screen.getClass();
                    fragment.getNavigator().navigateTo(screen);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScrollOffsetState scrollState = (ScrollOffsetState) target;
                    // Unboxing, so a null delta throws NullPointerException.
                    float floatValue = (Float) obj;
                    FloatStateHolder offset;
                    FloatStateHolder offsetHolder = offset = scrollState.offsetState;
                    SnapshotFloatState offsetValue = (SnapshotFloatState) offset;
                    // Proposed offset. The clamp below trims the delta rather than this sum, so
                    // the value returned is the amount actually applied.
                    float next = offsetValue.getFloatValue() + floatValue;
                    SnapshotFloatState size = (SnapshotFloatState) scrollState.sizeState;
                    // keep the offset between 0 and the size
                    if (next > size.getFloatValue()) {
                        // Example: offset 80, size 100 and delta 30 give next = 110. The delta
                        // becomes 20 and the offset ends at 100.
                        floatValue = size.getFloatValue() - offsetValue.getFloatValue();
                    } else if (next < 0.0F) {
                        // Example: offset 10 and delta -25 give next = -15. The delta becomes -10
                        // and the offset ends at 0.
                        floatValue = -offsetValue.getFloatValue();
                    }
                    float updated = offsetValue.getFloatValue() + floatValue;
                    ((SnapshotFloatState) offsetHolder).setFloatValue(updated);
                    // Returns the clamped delta, such as 20 or -10 in the examples above, so the
                    // caller learns how much scroll was consumed.
                    return floatValue;
                }
        }
    }
}
