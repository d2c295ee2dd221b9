/*
 * Click listener that reports an action click to the owning fragment's navigator; the properties
 * array is only read into a local.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;

public final class OfferCodeClickListener implements View.OnClickListener {
    public final OfferCodeScannedFragment2 owner;

    public OfferCodeClickListener(OfferCodeScannedFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        KProperty<Object>[] properties = OfferCodeScannedFragment2.properties;

        this.owner.getNavigator().onActionClick();
    }
}
