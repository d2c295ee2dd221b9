/*
 * On a back click, pushes the filter screen's pending changes into the shared map view model, then
 * navigates back, so the filters are applied before the screen leaves.
 */
package unnamed;

import android.view.View;

public final class BackClickListener
implements View.OnClickListener {
    public final RestaurantsMapFiltersFragment fragment;

    public BackClickListener(RestaurantsMapFiltersFragment restaurantsMapFiltersFragment) {
        this.fragment = restaurantsMapFiltersFragment;
    }

    @Override
    public final void onClick(View view) {
        RestaurantsMapFiltersFragment restaurantsMapFiltersFragment = this.fragment;
        restaurantsMapFiltersFragment.getSharedMapViewModel().applyFilters(restaurantsMapFiltersFragment.getFiltersViewModel().currentFiltersChanges);
        restaurantsMapFiltersFragment.getNavigator().goBack();
    }
}
