/*
 * Shows the menu tab of the ordering catalog for the delivery channel and opens the captured item.
 * If the catalog is already in the main container, it is updated in place with no navigation.
 * Otherwise the navigator's existing catalog fragment is reused, or a new one is created. The
 * current fragment is then pushed onto the back stack and the catalog is shown.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;

public final class MenuOpenAction implements Function0 {
    public final MainNavigator5 navigator;
    public final String value;

    /**
     * The boolean argument is not stored, so it has no effect on invoke.
     */
    public MenuOpenAction(MainNavigator5 mainNavigator5, String str, boolean z) {
        this.navigator = mainNavigator5;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        MainNavigator5 mainNavigator5 = this.navigator;
        Fragment fragment = mainNavigator5.fragmentManager.findFragmentById(com.apegroup.mcdonaldsrussia.R.id.mainContainer);
        if (fragment instanceof OrderingCatalogFragment) {
            OrderingCatalogFragment orderingCatalogFragment = (OrderingCatalogFragment) fragment;
            // The order is openItem, then the delivery channel, then the menu tab, matching the
            // reuse branch below.
            orderingCatalogFragment.openItem(null, this.value);
            orderingCatalogFragment.setDistributionChannel(DistributionChannel.DELIVERY);
            orderingCatalogFragment.applyTab(ScreenType.MENU);
        } else {
            OrderingCatalogFragment catalogFragment = mainNavigator5.getCatalogFragment();
            String str = this.value;
            if (catalogFragment != null) {
                catalogFragment.openItem(null, str);
                catalogFragment.setDistributionChannel(DistributionChannel.DELIVERY);
                catalogFragment.applyTab(ScreenType.MENU);
            } else {
                // The new fragment is created with only the delivery channel set; openItem is not
                // called on it. It is stored in the navigator's cartFragment field.
                catalogFragment = OrderingCatalogFragment.Companion.newInstance$default(OrderingCatalogFragment.Companion, null, null, null, DistributionChannel.DELIVERY, null, 23);
                mainNavigator5.cartFragment = catalogFragment;
            }
            // findFragmentById returns null when the container is empty, so null is what gets
            // pushed in that case.
            mainNavigator5.backStack.push(fragment);
            mainNavigator5.showFragment(catalogFragment);
        }
        return Unit.INSTANCE;
    }
}
