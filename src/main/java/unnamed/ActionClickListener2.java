/*
 * Click listener that sends every click to the navigator of the OfferCodeScannedFragment passed in
 * at construction, by calling its onActionClick.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.code.scanned.OfferCodeScannedFragment;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final OfferCodeScannedFragment fragment;

    public ActionClickListener2(OfferCodeScannedFragment offerCodeScannedFragment) {
        this.fragment = offerCodeScannedFragment;
    }

    @Override
    public final void onClick(View view) {
        PropertyRef<Object>[] kPropertyArr = OfferCodeScannedFragment.viewBindingDelegates;
        OfferCodeScannedFragment offerCodeScannedFragment = this.fragment;
        // The navigator is fetched from the fragment at click time rather than cached, so whatever
        // the fragment returns then is the one used.
        offerCodeScannedFragment.getNavigator().onActionClick();
    }
}
