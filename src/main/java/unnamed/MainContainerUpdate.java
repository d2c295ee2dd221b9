/*
 * Points the main container at the offers sections screen for a given tag. It reuses the host's
 * cached OffersSectionsFragment when one exists, and otherwise creates one and caches it on the
 * host.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

public final class MainContainerUpdate implements Function0 {
    public final MainNavigator5 host;
    public final String tag;

    public MainContainerUpdate(MainNavigator5 host, String tag) {
        this.host = host;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        MainNavigator5 main = this.host;
        Fragment currentFragment = main.fragmentManager.D(R.id.mainContainer);
        OffersSectionsFragment fragment = main.findOffersFragment();
        String restaurantIdFromCurrentFragment = null;
        String str = this.tag;
        if (fragment != null) {
            // The restaurant id is passed on only when the cached fragment is already the one
            // shown in the main container; otherwise updateSelection receives null together with
            // the tag.
            if (currentFragment == fragment) {
                restaurantIdFromCurrentFragment = (String) fragment.restaurantIdDelegate.getValue(fragment,
                        OffersSectionsFragment.delegatedProperties[1]);
            }
            fragment.updateSelection(restaurantIdFromCurrentFragment, str);
        } else {
            OffersSectionsFragment.Factory companion = OffersSectionsFragment.Companion;
            fragment = OffersSectionsFragment.Factory.newInstance$default(companion, null, str, null, 13);
            main.offersFragment = fragment;
        }
        // Navigation happens only when the container does not already show an offers fragment. In
        // that case the fragment shown before is pushed onto the host back stack before the offers
        // fragment is shown.
        if (!(currentFragment instanceof OffersSectionsFragment)) {
            main.backStack.push(currentFragment);
            main.showFragment(fragment);
        }
        return Unit.INSTANCE;
    }
}
