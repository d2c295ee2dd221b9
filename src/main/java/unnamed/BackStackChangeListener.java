/*
 * Syncs the restaurants map screen's view model with whatever fragment the overlay navigator shows
 * after a back-stack change. A MapBottomSheetFragment on top selects its restaurant under the
 * screen name MapRestaurant. Anything else switches to MapList and resets the list state. Either
 * way the overlay constraints are updated and their result is stored on the host. Then the
 * keyboard is hidden and focus is cleared, unless the list fragment shows a non-blank search
 * query.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment;
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ru.ralnotra.android.common.coupling.Event;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    public final RestaurantsMapFragment host;

    public BackStackChangeListener(RestaurantsMapFragment restaurantsMapFragment) {
        this.host = restaurantsMapFragment;
    }

    @Override
    public final void onBackStackChanged() {
        boolean onBackStackChanged;
        MapOverlayNavigator localNavigator = host.localNavigator;
        if (localNavigator != null) {
            Fragment fragment = localNavigator.getOverlayFragment();
            if (fragment instanceof MapBottomSheetFragment) {
                host.getViewModel().screenName = "MapRestaurant";
                MapViewModelBase mapViewModel = host.getViewModel();
                MapBottomSheetFragment mapBottomSheetFragment = (MapBottomSheetFragment) fragment;
                // The restaurant id comes from the sheet's own delegate, so the map selection
                // follows the sheet that is now on top.
                mapViewModel.selectRestaurant((String) mapBottomSheetFragment.restaurantIdDelegate.getValue(
                        mapBottomSheetFragment, RestaurantDetailsFragment.delegates[0]));
                onBackStackChanged = host.updateOverlayConstraints(true);
            } else {
                host.getViewModel().screenName = "MapList";
                ViewModelBundle viewModelBundle = host.getViewModel();
                // Leaving the restaurant sheet posts EmptyListHolder.INSTANCE as the channel event
                // and posts null as the selected item.
                viewModelBundle.channelsEvent.postValue(new Event<>(EmptyListHolder.INSTANCE));
                viewModelBundle.selectedItem.postValue(null);
                onBackStackChanged = host.updateOverlayConstraints(false);
            }
            // vpnBannerShown keeps whatever updateOverlayConstraints returned for the mode chosen
            // above: true was passed for the sheet, false otherwise.
            host.vpnBannerShown = onBackStackChanged;
            // With the list fragment showing and a non-null, non-blank query, the method returns
            // here and leaves keyboard and focus alone; a null or blank query falls through.
            if (fragment instanceof RestaurantsMapListFragment) {
                CharSequence string = host.getSharedMapViewModel().searchQuery.getValue();
                boolean emptyOrBlank = true;
                if (string != null && !StringUtils2.isBlank(string)) {
                    emptyOrBlank = false;
                }
                if (!emptyOrBlank) {
                    return;
                }
            }
            FragmentActivity activity = host.getActivity();
            if (activity != null) {
                UiUtilsKt.hideKeyboard(activity);
            }
            Activity activity2 = host.getActivity();
            if (activity2 == null) {
                return;
            }
            View view = activity2.getCurrentFocus();
            if (view == null) {
                return;
            }
            view.clearFocus();
            return;
        }
        // Reached only when localNavigator is null; the call throws, so this listener must not
        // fire before the host assigns its navigator.
        Intrinsics.throwUninitializedPropertyAccessException("localNavigator");
        throw null;
    }
}
