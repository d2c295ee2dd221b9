/*
 * Dialog button listener that, on a click from any button, tells the offer-code fragment's view
 * model that the stored AlertMessage was accepted. The view model is looked up at click time, not
 * when the listener is created.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment;

import ru.ralnotra.android.common.ui.AlertMessage;

import android.content.DialogInterface;

public final class OfferAlertClickListener implements DialogInterface.OnClickListener {
    public final OfferCodeFragment fragment;
    public final AlertMessage payload;

    public OfferAlertClickListener(OfferCodeFragment offerCodeFragment, AlertMessage alertMessage) {
        this.fragment = offerCodeFragment;
        this.payload = alertMessage;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;
        this.fragment.getViewModel().onAlertAccepted(this.payload);
    }
}
