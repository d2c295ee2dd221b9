/*
 * Opens a restaurant on the loyalty tab of the ordering catalog. It reuses the catalog fragment
 * when one is already shown in the main container. Otherwise it reuses the navigator's cached cart
 * fragment, or creates and caches a new one, then shows it. The restaurant channel and loyalty tab
 * are applied in every case.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class LoyaltySearchAction implements Function0 {

    public final MainScreenNavigator navigator;
    public final String restaurantId;

    public LoyaltySearchAction(MainScreenNavigator navigator, String restaurantId) {
        this.navigator = navigator;
        this.restaurantId = restaurantId;
    }

    @Override
    public final Object invoke() {
        MainScreenNavigator navigator = this.navigator;
        // Only a catalog fragment already in the main container is updated in place, without any
        // call to showFragment.
        Fragment fragmentD = navigator.fragmentManager.findFragmentById(com.apegroup.mcdonaldsrussia.R.id.mainContainer);
        ScreenType tab = ScreenType.LOYALTY;
        String restaurantId = this.restaurantId;
        if (fragmentD instanceof OrderingCatalogFragment) {
            OrderingCatalogFragment orderingCatalogFragment = (OrderingCatalogFragment) fragmentD;
            orderingCatalogFragment.applyDistributionChannel(DistributionChannel.RESTAURANT);
            orderingCatalogFragment.applyTab(tab);
            orderingCatalogFragment.getNavigator().openRestaurant(restaurantId);
        } else {
            OrderingCatalogFragment orderingCatalogFragmentFindCartFragment = navigator.findCartFragment();
            if (orderingCatalogFragmentFindCartFragment != null) {
                // Arguments are cleared before the channel and tab are applied to the cached
                // fragment, and the restaurant is opened last.
                orderingCatalogFragmentFindCartFragment.applyArguments(null, null);
                orderingCatalogFragmentFindCartFragment.applyDistributionChannel(DistributionChannel.RESTAURANT);
                orderingCatalogFragmentFindCartFragment.applyTab(tab);
                orderingCatalogFragmentFindCartFragment.getNavigator().openRestaurant(restaurantId);
            } else {
                // A fresh fragment receives the tab and restaurant id through its factory
                // arguments, so no apply calls are needed.
                orderingCatalogFragmentFindCartFragment = OrderingCatalogFragment.Factory.newInstance(OrderingCatalogFragment.factory, null, null, tab, null, restaurantId, 11);
                // Caches the new fragment so that the next call takes the reuse path.
                navigator.cartFragment = orderingCatalogFragmentFindCartFragment;
            }
            navigator.showFragment(orderingCatalogFragmentFindCartFragment);
        }
        return Unit.INSTANCE;
    }
}
