/*
 * Routes a one-argument callback to one of four handlers chosen by variant. Each handler casts
 * target to the owner it acts on and casts the argument to that handler's input. Variant 0 picks
 * restaurant info for a distribution channel, 1 feeds layout coordinates to a viewport tracker,
 * and 2 opens a subscription. Any other value passes on a profile-refresh flag and navigates up
 * from a vehicle colour screen.
 */
package unnamed;

import kotlin.Unit;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.ui.ViewUtils;

import androidx.fragment.app.FragmentManager;

import ru.ralnotra.android.common.ui.widget.BottomSlideViewKeyboardHelperContainer;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class MultiActionFunction12 implements Function1 {
    public final int variant;
    public final Object target;

    public MultiActionFunction12(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            // Reached for every variant other than 0, 1 and 2.
            default: {
                final VehicleColorFragment this$0 = (VehicleColorFragment)this.target;
                final Unit unitResult = (Unit)o;
                final VehicleColorFragment.Companion companion = VehicleColorFragment.Companion;
                unitResult.getClass();
                final FragmentManager supportFragmentManager = this$0.requireActivity().getSupportFragmentManager();
                // The bundle, with the refresh flag set to true, and the listener key are handed
                // to the support fragment manager before the screen is left.
                supportFragmentManager.f0(BundleBuilder.createBundle(new Pair[]{new Pair<>("profile_screen_need_refresh_key", Boolean.TRUE)}), "profile_screen_listener_key");
                final FragmentBinding binding = this$0.getFormBinding();
                // The keyboard is hidden only when the form binding and its helper container both
                // exist.
                if (binding != null) {
                    final BottomSlideViewKeyboardHelperContainer helperContainer = binding.helperContainer;
                    if (helperContainer != null) {
                        ViewUtils.hideKeyboard(helperContainer);
                    }
                }
                this$0.getNavigator().goUp();
                return Unit.INSTANCE;
            }
            case 2: {
                final MainFragment this$2 = (MainFragment)this.target;
                final ActiveSubscriptionNavigationData activeSubscriptionNavigationData = (ActiveSubscriptionNavigationData)o;
                final MainFragment.Companion companion = MainFragment.Companion;
                activeSubscriptionNavigationData.getClass();
                this$2.getNavigator().showSubscription(activeSubscriptionNavigationData.subscriptionId, activeSubscriptionNavigationData.showAlert);
                return Unit.INSTANCE;
            }
            case 1: {
                final ScrollContainerNode this$3 = (ScrollContainerNode)this.target;
                final PlacementCoordinates layoutCoordinates = (PlacementCoordinates)o;
                final ViewportTracker tracker = this$3.tracker;
                // The coordinates are stored on every call, whether or not an update is pending.
                tracker.layoutCoordinates = layoutCoordinates;
                if (tracker.pendingUpdate) {
                    final FloatRect currentBounds = tracker.getCurrentBounds();
                    // A refresh is scheduled only when the bounds are known and no longer contain
                    // the last position.
                    if (currentBounds != null && !tracker.isWithinBounds(currentBounds, tracker.lastPosition)) {
                        tracker.needsRefresh = true;
                        tracker.scheduleUpdate();
                    }
                }
                // The pending flag is cleared in every case, so one pending update is checked only
                // once, on the next layout.
                tracker.pendingUpdate = false;
                return Unit.INSTANCE;
            }
            case 0: {
                final CartViewModel2 this$4 = (CartViewModel2)this.target;
                final DistributionChannel distributionChannel = (DistributionChannel)o;
                int n;
                if (distributionChannel == null) {
                    n = -1;
                }
                else {
                    // A null channel takes -1; otherwise the switch map turns the channel ordinal
                    // into a branch number.
                    n = CartViewModel2.SwitchMaps.$SwitchMap$ru$mcdonalds$android$datasource$api$model$ordering$DistributionChannel[distributionChannel.ordinal()];
                }
                // A null channel and branch 2 give inRestaurantInfo, and branch 1 gives
                // deliveryRestaurant. Any other number is reported as unreachable, and null is
                // returned.
                if (n == -1) {
                    return this$4.inRestaurantInfo;
                }
                if (n != 1) {
                    if (n == 2) {
                        return this$4.inRestaurantInfo;
                    }
                    NoWhenBranchFailures.reportUnreachable();
                    return null;
                }
                return this$4.deliveryRestaurant;
            }
        }
    }
}
