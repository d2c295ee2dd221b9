/*
 * Reacts to focus changes on the restaurant map's search view. It keeps the view's activated state
 * in step with focus and query text. On gaining focus it logs an analytics event, closes a
 * bottom-sheet overlay if one is showing, and, when the list overlay is showing, posts an event to
 * the shared map view model.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.map.RestaurantsMapFragment;
import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import ru.ralnotra.android.common.coupling.Event;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final SearchBarBinding binding;
    public final RestaurantsMapFragment fragment;

    public SearchFocusListener(SearchBarBinding searchBarBinding, RestaurantsMapFragment restaurantsMapFragment) {
        this.binding = searchBarBinding;
        this.fragment = restaurantsMapFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        RestaurantsMapFragment.Factory factory = RestaurantsMapFragment.factory;
        SearchView search = this.binding.searchView;

        // The search view stays activated when it is focused or when it still holds a non-blank
        // query. For example, losing focus with the query "  " deactivates it.
        boolean z2 = z;
        if (!z) {
            CharSequence query = search.getQuery();
            z2 = true;
            if (query == null || StringExtensions.isBlank(query)) {
                z2 = false;
            }
        }
        search.setActivated(z2);
        if (z) {
            RestaurantsMapFragment restaurantsMapFragment = this.fragment;
            AnalyticsTracker analyticsTracker = restaurantsMapFragment.getViewModel().analytics;
            analyticsTracker.trackEvent("tap_search_mop_bottom_nav", MapsKt.mapOf(new Pair<>("view_clicked", Boolean.TRUE)));
            MapOverlayNavigator mapOverlayNavigator = restaurantsMapFragment.localNavigator;
            // The fragment's localNavigator must be initialised before focus arrives, otherwise
            // this throws UninitializedPropertyAccessException.
            if (mapOverlayNavigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localNavigator");
                throw null;
            }
            Fragment overlayFragment = mapOverlayNavigator.getOverlayFragment();
            if (overlayFragment instanceof MapBottomSheetFragment) {
                ((MapBottomSheetFragment) overlayFragment).getNavigator().goUp();
            }
            // The overlay is read again after goUp, so the list check sees whatever overlay
            // remains after the bottom sheet has navigated up.
            MapOverlayNavigator mapOverlayNavigator2 = restaurantsMapFragment.localNavigator;
            if (mapOverlayNavigator2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localNavigator");
                throw null;
            }
            if (mapOverlayNavigator2.getOverlayFragment() instanceof RestaurantsMapListFragment) {
                restaurantsMapFragment.getSharedMapViewModel().events.postValue(new Event<>(Unit.INSTANCE));
            }
        }
    }
}
