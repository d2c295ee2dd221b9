/*
 * Forwards a click on the restaurants list screen to the map view model's settings handler,
 * ignoring the clicked view. getMapViewModel is called at click time, so the listener holds only
 * the fragment.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListFragment;

import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {

    public final AvailableRestaurantsListFragment fragment;

    public SettingsClickListener(AvailableRestaurantsListFragment availableRestaurantsListFragment) {
        this.fragment = availableRestaurantsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AvailableRestaurantsListFragment.Companion factory = AvailableRestaurantsListFragment.Companion;
        AvailableRestaurantsListFragment availableRestaurantsListFragment = this.fragment;
        availableRestaurantsListFragment.getMapViewModel().onSettingsClick();
    }
}
