/*
 * Clears the navigator's UI handler value, then opens a new product details fragment through the
 * navigator's router.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {
    public final LoyaltyNavigator navigator;

    public ShowDialogAction(LoyaltyNavigator loyaltyNavigator) {
        this.navigator = loyaltyNavigator;
    }

    @Override
    public final Object invoke() {
        LoyaltyNavigator cicerone = this.navigator;
        cicerone.uiHandler.setValue(null);
        FragmentNavigator.openFragmentWithDefaults(cicerone.router, new ProductDetailsFragment(), false, 6);
        return Unit.INSTANCE;
    }
}
