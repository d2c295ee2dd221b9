/*
 * Acts as a click listener shared by two screens, chosen by type. Type 0 sends
 * InitiatePaymentEvent to the BNPL order view model, and any other value forwards the click to
 * RateFragment.onActionButtonClick. The fragment must be of the class the type implies, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.ralnotra.android.feature.rate.shared.RateFragment;

public final class FragmentClickListener4 implements View.OnClickListener {

    public final int type;
    public final Fragment fragment;

    public FragmentClickListener4(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ((BnplOrderViewModel) ((BnplOrderFragment)fragment).getViewModel()).handleEvent(InitiatePaymentEvent.INSTANCE);
                break;
            default:
                RateFragment.onActionButtonClick((RateFragment)fragment, view);
        }
    }
}
