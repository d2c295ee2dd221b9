/*
 * Handles cancellation of the dialog owned by an offer code fragment by firing the back trigger on
 * that fragment's view model, so cancelling the dialog behaves like a back event. The held
 * AlertMessage plays no part beyond a null check.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.code.OfferCodeFragment;
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeViewModel;

import ru.ralnotra.android.common.ui.AlertMessage;

import android.content.DialogInterface;

import ru.ralnotra.android.common.coupling.EventKt;

public final class CancelEventListener implements DialogInterface.OnCancelListener {
    public final AlertMessage eventHandler;
    public final OfferCodeFragment owner;

    public CancelEventListener(OfferCodeFragment offerCodeFragment, AlertMessage alertMessage) {
        this.owner = offerCodeFragment;
        this.eventHandler = alertMessage;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;
        OfferCodeViewModel viewModel = this.owner.getViewModel();
        // getClass() only makes a null eventHandler throw a NullPointerException before the
        // trigger fires.
        this.eventHandler.getClass();
        EventKt.invoke(viewModel.backTrigger);
    }
}
