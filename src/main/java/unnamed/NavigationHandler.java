/*
 * Two behaviours chosen by caseId: showing a notification dialog from the offer code screen, and
 * switching the catalog's container to the offers page. The second case hands bound data and
 * selected offer ids to an OrderingOffersFragment. That fragment is created once, cached in the
 * navigator, and attached or put in place with a synchronous commit. Any caseId other than 0 takes
 * the catalog branch.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment;
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment;
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.offers.OfferSelectionIds;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;

public final class NavigationHandler implements Function1 {
    public final int caseId;
    public final MvvmFragment fragment;

    public NavigationHandler(MvvmFragment mvvmFragment, int i) {
        this.caseId = i;
        this.fragment = mvvmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                OfferCodeFragment offerCodeFragment = (OfferCodeFragment) this.fragment;
                NotificationParam notificationParam = (NotificationParam) obj;
                OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;
                offerCodeFragment.getViewModel();
                int i = NotificationDialogs.dialogStyle;
                // The dialog is shown through the child fragment manager, tagged with the param's
                // tag, so it belongs to the offer code fragment.
                NotificationDialogs.Companion.newInstance(notificationParam).show(offerCodeFragment.getChildFragmentManager(), notificationParam.tag);
                return Unit.INSTANCE;
            default:
                OrderingCatalogFragment orderingCatalogFragment = (OrderingCatalogFragment) this.fragment;
                Pair pair2 = (Pair) obj;
                OrderingCatalogFragment.Factory factory = OrderingCatalogFragment.Factory;
                CategoryFragmentNavigator categoryFragmentNavigator = orderingCatalogFragment.getFragmentRouter();
                BoundData boundData = (BoundData) pair2.a;
                OfferSelectionIds offerSelectionIds = (OfferSelectionIds) pair2.b;
                FragmentManager fragmentManager = categoryFragmentNavigator.fragmentManager;
                Fragment fragment = categoryFragmentNavigator.currentFragment;
                // If the offers page is already current, the data is pushed to it at once. A null
                // boundData leaves it untouched.
                if (fragment != null && (fragment instanceof OrderingOffersFragment) && boundData != null) {
                    OrderingOffersFragment orderingOffersFragment = (OrderingOffersFragment) fragment;
                    orderingOffersFragment.getViewModel().boundData.setValue(boundData);
                    orderingOffersFragment.selectionIds = offerSelectionIds;
                }
                // The fragment found for the container id decides whether a transaction is needed.
                // If it is already an OrderingOffersFragment, nothing is committed.
                Fragment existing = fragmentManager.D(R.id.fragmentContainer);
                if (!(existing instanceof OrderingOffersFragment)) {
                    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // The previous fragment is detached rather than removed, so its instance stays
                    // with the manager.
                    if (existing != null) {
                        transaction.detach(existing);
                    }
                    // The navigator caches a single offers fragment, created lazily here and
                    // reused on every later switch.
                    OrderingOffersFragment orderingOffersFragment2 = categoryFragmentNavigator.fragmentCache;
                    if (orderingOffersFragment2 == null) {
                        orderingOffersFragment2 = new OrderingOffersFragment();
                        categoryFragmentNavigator.fragmentCache = orderingOffersFragment2;
                    }
                    // A cached fragment that was detached earlier is reattached. Otherwise replace
                    // puts it into the container, tagged with its canonical class name.
                    if (orderingOffersFragment2.isDetached()) {
                        transaction.attach(orderingOffersFragment2);
                    } else {
                        transaction.replace(R.id.fragmentContainer, orderingOffersFragment2, OrderingOffersFragment.class.getCanonicalName());
                    }
                    // The commit runs synchronously and is allowed even after state has been
                    // saved, so currentFragment is updated only once the switch has taken effect.
                    transaction.commitNowAllowingStateLoss();
                    categoryFragmentNavigator.currentFragment = orderingOffersFragment2;
                }
                // Data is pushed to the cached fragment again, which covers the case where it only
                // just became current. When the first push already ran, the same values are set
                // twice.
                if (boundData != null) {
                    OrderingOffersFragment orderingOffersFragment3 = categoryFragmentNavigator.fragmentCache;
                    if (orderingOffersFragment3 != null) {
                        orderingOffersFragment3.getViewModel().boundData.setValue(boundData);
                        orderingOffersFragment3.selectionIds = offerSelectionIds;
                    }
                }
                // Tab highlights are refreshed every time, even when no switch happened.
                orderingCatalogFragment.updateTabHighlights();
                return Unit.INSTANCE;
        }
    }
}
