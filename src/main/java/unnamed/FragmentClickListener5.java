/*
 * Click listener shared by two fragments, with the kind choosing the behaviour. Kind 0 treats the
 * fragment as a HelpFragment and opens the FEEDBACK option; any other kind treats it as an
 * OfferCodeFragment and calls its view model's onActionClick.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener5 implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener5(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                HelpFragment helpFragment = (HelpFragment) fragment;
                KProperty<Object>[] reflectPropertyArr = HelpFragment.propertyDelegates;
                helpFragment.onHelpOptionClick(HelpOption.FEEDBACK);
                break;
            default:
                // The cast throws ClassCastException if the kind and the fragment's actual type do
                // not match.
                final OfferCodeFragment offerCodeFragment = (OfferCodeFragment) fragment;
                OfferCodeFragment.Companion companion = OfferCodeFragment.Companion;

                offerCodeFragment.getViewModel().onActionClick();
                break;
        }
    }
}
