/*
 * One Function1 class serves three fragment callbacks, chosen by kind$ at construction. Kind 0
 * asks the product details navigator to close, kind 1 fires the offers view model's banner-click
 * event and tracks an analytics event, and any other kind navigates the ordering menu to the
 * received string. Each case casts the stored fragment and the argument to its own expected types,
 * so a mismatched kind and fragment fails with ClassCastException.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment;

import ru.ralnotra.android.feature.offers.OfferSectionsBaseViewModel;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.coupling.EventKt;

public final class FragmentCallbacks implements Function1 {
    public final int kind$;
    public final Fragment fragment$;

    public FragmentCallbacks(Fragment fragment, int i) {
        this.kind$ = i;
        this.fragment$ = fragment;
    }

    @Override
    public final Object invoke(Object p) {
        int i = this.kind$;
        Fragment fragment = this.fragment$;
        switch (i) {
            case 0:
                ProductDetailsFragment productDetailsFragment = (ProductDetailsFragment) fragment;
                Unit unit = (Unit) p;
                final KProperty<Object>[] kPropertyArr = ProductDetailsFragment.$$delegatedProperties;
                // The getClass calls only force a NullPointerException on a null argument; the
                // value itself is not used in this case.
                unit.getClass();
                productDetailsFragment.resolveNavigator().onCloseRequested();
                return Unit.INSTANCE;
            case 1:
                OffersSectionsFragment offersSectionsFragment = (OffersSectionsFragment) fragment;
                SignalEvent signalEvent = (SignalEvent) p;
                OffersSectionsFragment.Factory factory = OffersSectionsFragment.Companion;
                signalEvent.getClass();
                OfferSectionsBaseViewModel offersViewModel = offersSectionsFragment.getOffersViewModel();
                offersViewModel.getClass();
                // The banner event fires before the tracker is called, so an exception from
                // trackEvent still leaves the event sent.
                EventKt.invoke(offersViewModel.bannerClickEvent);
                AnalyticsTracker analyticsTracker = offersViewModel.analyticsTracker;
                EventParamsMap eventParamsMap = new EventParamsMap();
                Unit unit2 = Unit.INSTANCE;
                analyticsTracker.trackEvent("bigfest_banner_click_action", eventParamsMap.build());
                return unit2;
            default:
                OrderingMenuFragment orderingMenuFragment = (OrderingMenuFragment) fragment;
                String str = (String) p;
                OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
                str.getClass();
                // The received string is passed unchanged as the navigation target.
                orderingMenuFragment.getNavigator().navigateTo(str);
                return Unit.INSTANCE;
        }
    }
}
