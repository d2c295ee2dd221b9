/*
 * Asks the navigator to open a restaurant, on ready, and returns Unit. The restaurant id of the
 * cart screen is passed along as the current id, but only when the cart is the fragment now shown
 * in mainContainer; otherwise null is passed.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class OpenRestaurantAction implements Function0 {
    public final MainScreenNavigator navigator;
    public final String restaurantId;

    public OpenRestaurantAction(MainScreenNavigator mainScreenNavigator, String str) {
        this.navigator = mainScreenNavigator;
        this.restaurantId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MainScreenNavigator mainScreenNavigator = this.navigator;
        Fragment fragment = mainScreenNavigator.fragmentManager.D(com.apegroup.mcdonaldsrussia.R.id.mainContainer);
        Fragment fragmentFindCartFragment = mainScreenNavigator.findCartFragment();
        // The "restaurantId" argument is read only when the cart fragment exists and is the
        // fragment in mainContainer; requireArguments throws if that fragment has no arguments.
        String string = (fragmentFindCartFragment == null || fragment != fragmentFindCartFragment) ? null : fragmentFindCartFragment.requireArguments().getString("restaurantId");
        // The command goes through runWhenReady and is not run directly here.
        mainScreenNavigator.runWhenReady(new OpenRestaurantCommand(mainScreenNavigator, string, this.restaurantId, false));
        return Unit.INSTANCE;
    }
}
