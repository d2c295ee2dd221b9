/*
 * Handles a button click for one of two fragments, with kind telling which fragment is held. Kind
 * 0 casts it to the OTP error screen and sends a ButtonClickEvent into its view model's effect
 * handler. Any other kind resolves the offer details view model and calls its onButtonClick. A
 * fragment that does not match its kind throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                EffectHandler realEffectHandler = ((OtpErrorScreenModel) ((OtpErrorFragment) this.fragment).getViewModel()).effects;
                ((EventSink) realEffectHandler).handleEvent(ButtonClickEvent.INSTANCE);
                break;
            default:
                OfferDetailsFragment offerDetailsFragment = (OfferDetailsFragment) this.fragment;
                OfferDetailsFragment.Factory companion = OfferDetailsFragment.Companion;
                OfferDetailsViewModel offerDetailsViewModel = offerDetailsFragment.resolveViewModel();
                offerDetailsViewModel.onButtonClick();
        }
    }
}
