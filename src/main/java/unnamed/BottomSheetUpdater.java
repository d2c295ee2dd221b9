/*
 * Receives each page of restaurants for the map list, hands it to the adapter and switches between
 * the empty view and the list. It also applies a bottom-sheet state change that the fragment
 * requested through its expandPending flag, and clears that flag once the sheet exists.
 */
package unnamed;

import ru.ralnotra.android.feature.restaurants.map.list.RestaurantsMapListFragment;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.ralnotra.android.common.ui.widget.BottomSlideView;

public final class BottomSheetUpdater implements Function1 {
    public final RestaurantsMapListFragment fragment;
    public final RestaurantsMapListBinding binding;

    public BottomSheetUpdater(RestaurantsMapListBinding restaurantsMapListBinding, RestaurantsMapListFragment restaurantsMapListFragment) {
        this.fragment = restaurantsMapListFragment;
        this.binding = restaurantsMapListBinding;
    }

    @Override
    public final Object invoke(Object o) {
        PagedItems restaurants = (PagedItems) o;
        this.fragment.adapter.setItems(restaurants);
        // 0 is View.VISIBLE and 8 is View.GONE, so exactly one view is shown: emptyView for an
        // empty page, listView otherwise.
        this.binding.emptyView.setVisibility(restaurants.isEmpty() ? 0 : 8);
        this.binding.listView.setVisibility(restaurants.isEmpty() ^ true ? 0 : 8);
        if (this.fragment.expandPending) {
            // Reads the fragment's current binding instead of the captured one. A null binding or
            // a missing sheet keeps expandPending true, so a later update can retry.
            RestaurantsMapListBinding currentBinding = this.fragment.getBinding();
            BottomSlideView bottomSlideView = currentBinding != null ? currentBinding.bottomSlideView : null;
            if (bottomSlideView != null) {
                this.fragment.expandPending = false;
                // The pending request is applied by returning the sheet to its initialState.
                bottomSlideView.setState(bottomSlideView.initialState);
            } else {
                this.fragment.expandPending = true;
            }
        }
        return Unit.INSTANCE;
    }
}
