/*
 * Closes the current screen through the navigator of the fragment it was built with whenever the
 * view it is attached to is clicked; the clicked view itself is ignored.
 */
package unnamed;

import ru.ralnotra.android.feature.offers.offer.success.OfferSuccessFragment;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {
    public final OfferSuccessFragment fragment;

    public ActionClickListener3(OfferSuccessFragment offerSuccessFragment) {
        this.fragment = offerSuccessFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DelegatedProperty<Object>[] delegates = OfferSuccessFragment.delegates;
        this.fragment.navigator().closeScreen();
    }
}
