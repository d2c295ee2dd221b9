/*
 * Forwards a footer click on the available-restaurants map screen to the fragment's view model
 * through onFooterClick. The clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

public final class FooterClickListener implements View.OnClickListener {
    public final AvailableRestaurantsMapFragment fragment;

    public FooterClickListener(AvailableRestaurantsMapFragment availableRestaurantsMapFragment) {
        this.fragment = availableRestaurantsMapFragment;
    }

    @Override
    public final void onClick(View view) {
        AvailableRestaurantsMapFragment.Factory factory = AvailableRestaurantsMapFragment.companion;
        this.fragment.getViewModel().onFooterClick();
    }
}
