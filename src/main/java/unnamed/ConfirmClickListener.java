/*
 * Handles a dialog button click by asking the offer code fragment's view model to confirm the
 * alert message this listener was built with. The button index passed to onClick is ignored, so
 * any button this listener is attached to triggers the same confirmation.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment;

import ru.ralnotra.android.common.ui.AlertMessage;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final OfferCodeFragment fragment;
    public final AlertMessage item;

    public ConfirmClickListener(OfferCodeFragment offerCodeFragment, AlertMessage alertMessage) {
        this.fragment = offerCodeFragment;
        this.item = alertMessage;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        DelegatedProperty<Object>[] reflectPropertyArr = OfferCodeFragment.PROPERTIES;
        this.fragment.getViewModel().confirm(this.item);
    }
}
