/*
 * Click listener that only reads OfferCodeScannedFragment.delegatedProperties into a local and
 * takes no other action on click.
 */
package unnamed;

import kotlin.reflect.KProperty;
import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedFragment;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        KProperty<Object>[] properties = OfferCodeScannedFragment.delegatedProperties;
    }
}
