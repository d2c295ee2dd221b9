/*
 * Binding for a layout whose root is a ThresholdOffersView and which also holds a second offers
 * view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.feature.offers.shared.widget.ThresholdOffersView;

public final class OffersViewHolder
implements ViewBinding {
    public final ThresholdOffersView rootView;
    public final ThresholdOffersView secondaryOffersView;

    /**
     * The two views are stored as given, and getRoot returns only the first.
     */
    public OffersViewHolder(ThresholdOffersView thresholdOffersView, ThresholdOffersView thresholdOffersView2) {
        this.rootView = thresholdOffersView;
        this.secondaryOffersView = thresholdOffersView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
