/*
 * Single Function1 that runs one of six UI callbacks, chosen by the kind fixed at construction,
 * casting target and the argument to the types that branch expects. Kinds 0 to 4 perform a side
 * effect and return Unit; any other kind returns a mapped LiveData instead. A target or argument
 * of the wrong type for its kind fails with a ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListFragment;
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment;
import ru.ralnotra.android.feature.offers.section.OfferSectionDetailsFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Transformations;

import ru.ralnotra.android.common.model.restaurants.DayPartSchedule;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.feature.cart.unavailable.UnavailableCartViewModel;

public final class CaseDispatcher implements Function1 {
    public final Object target;
    public final int kind;

    public CaseDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {

            case 0:
                AvailableRestaurantsListFragment availableRestaurantsListFragment = (AvailableRestaurantsListFragment) obj;
                NotificationParam notificationParam = (NotificationParam) object;
                // Shows a new notification dialog in the fragment's child fragment manager, using
                // the param's tag as the transaction tag.
                NotificationDialogFragment.Companion.newInstance(notificationParam).show(availableRestaurantsListFragment.getChildFragmentManager(), notificationParam.tag);
                return Unit.INSTANCE;

            case 1:
                SubscriptionCheckoutFragment subscriptionCheckoutFragment = (SubscriptionCheckoutFragment) obj;
                PaymentMethodSelection paymentMethodSelection = (PaymentMethodSelection) object;
                // A null method leaves both views as they were; this branch only ever makes them
                // visible.
                if (paymentMethodSelection.method != null) {
                    subscriptionCheckoutFragment.getBinding().paymentInfo.setVisibility(0);
                    subscriptionCheckoutFragment.getBinding().paymentTitle.setVisibility(0);
                }
                return Unit.INSTANCE;

            case 2:
                PressCallback pressCallback = (PressCallback) obj;
                // A null target makes this kind a no-op.
                if (pressCallback != null) pressCallback.onRelease();
                return Unit.INSTANCE;

            case 3:
                OfferSectionDetailsFragment offerSectionDetailsFragment = (OfferSectionDetailsFragment) obj;
                DetailedItem detailedItem = (DetailedItem) object;
                offerSectionDetailsFragment.getDetailsViewModel().selectItem(detailedItem);
                return Unit.INSTANCE;

            case 4:
                CatalogMenuFragment catalogMenuFragment = (CatalogMenuFragment) obj;
                View view = (View) object;
                Fragment fragment = catalogMenuFragment.getParentFragment();
                ReferralScreenActions referralScreenActions = null;
                // Only a parent fragment that implements ReferralScreenActions is dismissed;
                // otherwise nothing happens.
                if (fragment instanceof ReferralScreenActions) {
                    referralScreenActions = (ReferralScreenActions) fragment;
                }
                if (referralScreenActions != null) {
                    referralScreenActions.dismiss();
                }
                return Unit.INSTANCE;

            default:
                // Every kind above 4, and any negative kind, maps the view model's channelData
                // through a DayPartMapper built from the given schedule.
                return Transformations.map(((UnavailableCartViewModel) obj).channelData,
                        new DayPartMapper((DayPartSchedule) object, 4));
        }
    }
}
