/*
 * Brings the main screen to the menu tab of the ordering catalog. When the catalog is already in
 * mainContainer, it is reset in place. Otherwise a catalog is reused or created, then shown
 * through the host.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class OpenMenuAction implements Function0 {
    public final MainNavigator5 host;
    public final DistributionChannel channel;

    public OpenMenuAction(MainNavigator5 host, DistributionChannel channel) {
        this.host = host;
        this.channel = channel;
    }

    @Override public final Object invoke() {
        MainNavigator5 host = this.host;
        Fragment fragment = host.fragmentManager.D(R.id.mainContainer);
        // Only the fragment already on screen gets this action's stored channel.
        if (fragment instanceof OrderingCatalogFragment) {
            OrderingCatalogFragment catalogFragment = (OrderingCatalogFragment) fragment;
            catalogFragment.reset();
            catalogFragment.applyDistributionChannel(channel);
            catalogFragment.applyTab(CatalogTab.MENU);
        } else {
            // A catalog found by the host is cleared with openRestaurant(null, null) and set to
            // the RESTAURANT channel and the MENU tab before showFragment.
            OrderingCatalogFragment catalogFragment = host.findCartFragment();
            if (catalogFragment != null) {
                catalogFragment.openRestaurant(null, null);
                catalogFragment.applyDistributionChannel(DistributionChannel.RESTAURANT);
                catalogFragment.applyTab(CatalogTab.MENU);
            } else {
                // A newly created catalog is cached in host.cartFragment and shown with no channel
                // or tab applied.
                catalogFragment = OrderingCatalogFragment.Factory.newInstance(OrderingCatalogFragment.factory, null, null, null, null, null, 31);
                host.cartFragment = catalogFragment;
            }
            host.showFragment(catalogFragment);
        }
        return Unit.INSTANCE;
    }
}
