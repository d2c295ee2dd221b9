package unnamed;

import android.view.View;

/**
 * The listener keeps no state, so one instance can serve any number of views.
 */
public final class ViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Only reads the fragment's property table; the click has no other effect
        PropertyRef<Object>[] properties = OfferCodeScannedFragment2.delegatedProperties;
    }
}
