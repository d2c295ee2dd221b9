/*
 * Click listener shared by two fragments, with the fragment type chosen by kind. Kind 0 sends a
 * BUTTON_CLICKED event to its view model. Any other kind registers a ViewModelAction (kind 1) with
 * its view model's observe call.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public NavigationClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                ((HelperActions) ((SPayHelpersFragment) fragment).getViewModel()).submit(HelperEvent.BUTTON_CLICKED);
                break;
            default:
                MonopolyNonFoodHighPriceCardFragment monopolyNonFoodHighPriceCardFragment = (MonopolyNonFoodHighPriceCardFragment) fragment;
                MonopolyNonFoodHighPriceCardFragment.Companion companion = MonopolyNonFoodHighPriceCardFragment.Companion;
                // A new ViewModelAction is created for this fragment on every click.
                monopolyNonFoodHighPriceCardFragment.obtainViewModel().observe(new ViewModelAction(monopolyNonFoodHighPriceCardFragment, 1));
                break;
        }
    }
}
