/*
 * Click listener that forwards every click to the fragment's view model as an action click; the
 * clicked view itself is never read.
 */
package unnamed;

import android.view.View;

public final class RestaurantDetailsFragmentClickListener implements View.OnClickListener {
    public final RestaurantDetailsFragment fragment;

    public RestaurantDetailsFragmentClickListener(RestaurantDetailsFragment restaurantDetailsFragment) {
        fragment = restaurantDetailsFragment;
    }

    @Override
    public final void onClick(View it) {
        RestaurantDetailsFragment.Companion companion = RestaurantDetailsFragment.COMPANION;
        fragment.getViewModel().onActionClicked();
    }
}
