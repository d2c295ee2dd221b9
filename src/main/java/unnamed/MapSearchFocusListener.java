/*
 * Focus listener for the map screen's search view. It keeps the view's activated state in step
 * with focus and query text, and reports focus gains to the fragment's view model.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsListFragment;
import ru.ralnotra.android.feature.restaurants.list.AvailableRestaurantsMapFragment;

import kotlin.Unit;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.apegroup.mcdonaldsrussia.R;

import ru.ralnotra.android.common.coupling.Event;

public final class MapSearchFocusListener implements View.OnFocusChangeListener {
    public final SearchBinding binding;
    public final AvailableRestaurantsMapFragment fragment;

    public MapSearchFocusListener(AvailableRestaurantsMapFragment availableRestaurantsMapFragment, SearchBinding searchBinding) {
        this.binding = searchBinding;
        this.fragment = availableRestaurantsMapFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        AvailableRestaurantsMapFragment.Factory factory = AvailableRestaurantsMapFragment.companion;
        SearchView searchView = this.binding.searchView;
        boolean activated;
        // The view stays activated while focused. After losing focus it stays activated only if
        // the query still holds non-blank text: a query of "  " deactivates it, and "cafe" keeps
        // it active.
        if (z) {
            activated = true;
        } else {
            CharSequence query = searchView.getQuery();
            activated = query != null && !TextChecks.isBlank(query);
        }
        searchView.setActivated(activated);
        if (z) {
            AvailableRestaurantsMapFragment availableRestaurantsMapFragment = this.fragment;
            availableRestaurantsMapFragment.getViewModel().onSearchFocused();
            // On a focus gain, if the overlay container currently shows the restaurants list
            // fragment, a one-shot navigation Event is posted as well. With any other child
            // fragment, or none, only onSearchFocused is called.
            if (availableRestaurantsMapFragment.getChildFragmentManager().findFragmentById(R.id.localOverlayContainer) instanceof AvailableRestaurantsListFragment) {
                availableRestaurantsMapFragment.getViewModel().navigationEvent.postValue(new Event<>(Unit.INSTANCE));
            }
        }
    }
}
