/*
 * Click listener that dispatches on its index. Index 0 launches the LoggerFragment's result
 * launcher with an empty input. Any other index sends a PartnerCardFragment back through its
 * navigator and then informs its view model.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.prize.partner.card.PartnerCardFragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickHandler implements View.OnClickListener {
    public final int index;
    public final Fragment fragment;

    public FragmentClickHandler(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ((LoggerFragment) fragment).resultLauncher.launch("", null);
                return;
            default: {
                PartnerCardFragment partnerCardFragment = (PartnerCardFragment) fragment;
                PartnerCardFragment.Companion companion = PartnerCardFragment.Companion;
                partnerCardFragment.getNavigator().goBack();
                // The view model is notified only after the navigator's goBack call.
                partnerCardFragment.getViewModel().onBackClicked();
                return;
            }
        }
    }
}
