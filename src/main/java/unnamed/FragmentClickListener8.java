/*
 * Click listener shared by two fragments, with the branch chosen by kind. A kind of 0 casts the
 * fragment to AdventOnBoardingFragment and calls onContinue on its view model. Any other value
 * casts it to PushNotificationsFragment and goes back through its navigator.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener8 implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed at construction. It must match the fragment's real
     * type, or the cast throws ClassCastException on the first click.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener8(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    AdventOnBoardingFragment onBoardingFragment = (AdventOnBoardingFragment) fragment;
                    PropertyReference<Object>[] delegates = AdventOnBoardingFragment.delegates;
                    onBoardingFragment.getViewModel().onContinue();
                    return;
                }
            default:
                {
                    PushNotificationsFragment notificationsFragment = (PushNotificationsFragment) fragment;
                    PropertyReference<Object>[] delegates = PushNotificationsFragment.delegates;
                    notificationsFragment.resolveNavigator().goBack();
                    return;
                }
        }
    }
}
