/*
 * Navigation actions selected by kind. Kind 0 clears the main navigator's category and opens a new
 * product details fragment. Any other kind handles the offers section: if an offers fragment
 * already fills the main container, its binding's list is passed 0 through n0. Otherwise an
 * existing offers fragment is reused with its selection cleared, or a new one is created, and the
 * result is shown.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

public final class NavigationAction3 implements Function0 {
    public final int kind;
    public final Object target;

    public NavigationAction3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainNavigator2 navigator = (MainNavigator2) this.target;
                // The category is cleared with null before the product details fragment is opened.
                navigator.mainNavigator.openCategory(null);
                FragmentNavigator.openFragmentWithDefaults(navigator.host, new ProductDetailsFragment(), false, 6);
                break;
            default:
                MainNavigator5 mainNavigator = (MainNavigator5) this.target;
                Fragment currentFragment = mainNavigator.fragmentManager.D(R.id.mainContainer);
                if (currentFragment instanceof OffersSectionsFragment) {
                    ChildBinding childBinding = ((OffersSectionsFragment) currentFragment).getBinding();
                    // When the fragment has no binding, nothing happens.
                    if (childBinding != null) {
                        childBinding.list.n0(0);
                    }
                } else {
                    // The fragment found here is reused with its selection cleared; a newly
                    // created instance is also stored in checkoutFragment.
                    OffersSectionsFragment offersSectionsFragment = mainNavigator.findOrderFragment();
                    if (offersSectionsFragment != null) {
                        offersSectionsFragment.updateSelection(null, null);
                    } else {
                        offersSectionsFragment = OffersSectionsFragment.Factory.newInstance(OffersSectionsFragment.Companion, null, null, null, 15);
                        mainNavigator.checkoutFragment = offersSectionsFragment;
                    }
                    // Both branches end here, so the reused or new fragment is shown either way.
                    mainNavigator.showFragment(offersSectionsFragment);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
