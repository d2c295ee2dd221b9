package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Refreshes the map view only while the fragment reports its map as not ready. It always returns
 * Unit.
 */
public final class OverlayCloseCallback implements Function1 {
    public final AvailableRestaurantsListFragment fragment;
    public final AvailableRestaurantsListBinding router;

    public OverlayCloseCallback(AvailableRestaurantsListFragment availableRestaurantsListFragment, AvailableRestaurantsListBinding availableRestaurantsListBinding) {
        this.fragment = availableRestaurantsListFragment;
        this.router = availableRestaurantsListBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        AvailableRestaurantsListFragment.Factory factory = AvailableRestaurantsListFragment.factory;
        if (!this.fragment.isMapReady) {
            this.router.mapView.refresh();
        }
        return UnitValue.instance;
    }
}
