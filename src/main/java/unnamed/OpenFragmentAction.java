/*
 * Opens the offers sections screen on the given tab. It reuses the order fragment
 * findOrderFragment returns, updating its selection, or else creates one and stores it as
 * checkoutFragment. The current container fragment is pushed to the back stack and the offers
 * screen shown only when the container does not already hold an offers screen.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OpenFragmentAction implements Function0 {
    public final MainNavigator5 navigator;
    public final String fragmentTag;

    public OpenFragmentAction(MainNavigator5 mainNavigator5, String str) {
        this.navigator = mainNavigator5;
        this.fragmentTag = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainNavigator5 mainNavigator5 = this.navigator;
        Fragment fragment = mainNavigator5.fragmentManager.D(com.apegroup.mcdonaldsrussia.R.id.mainContainer);
        OffersSectionsFragment orderFragment = mainNavigator5.findOrderFragment();
        String fragmentTag = this.fragmentTag;
        if (orderFragment != null) {
            orderFragment.updateSelection(fragmentTag, null);
        } else {
            orderFragment = OffersSectionsFragment.Factory.newInstance(OffersSectionsFragment.Companion, fragmentTag, null, null, 14);
            mainNavigator5.checkoutFragment = orderFragment;
        }
        // This check keeps an already open offers screen from being pushed onto the back stack
        // again.
        if (!(fragment instanceof OffersSectionsFragment)) {
            mainNavigator5.backStack.push(fragment);
            mainNavigator5.showFragment(orderFragment);
        }
        return Unit.INSTANCE;
    }
}
