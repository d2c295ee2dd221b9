/*
 * Click listener that picks its action by kind. Kind 0 navigates up from an onboarding pages
 * fragment, and kind 1 invokes a ScrollRunnableFactory. Any other value records a loyalty_button
 * click on a profile-more fragment's view model and then opens the loyalty screen.
 */
package unnamed;

import android.view.View;

public final class NavigationClickListener2 implements View.OnClickListener {
    public NavigationClickListener2(Object o, int i) {
        this.kind = i;
        this.target = o;
    }

    @Override
    public final void onClick(View view) {
        // kind is boxed here and unboxed again by the switch's Integer cast.
        Object o = this.kind;
        Object fragment = this.target;
        switch((Integer)o) {
            case 0:
                ((OnboardingPagesFragment)fragment).getNavigator().goUp();
                break;
            case 1:
                ((ScrollRunnableFactory)fragment).invoke();
                break;
            default:
                ProfileMoreFragment fragment1 = (ProfileMoreFragment)fragment;
                ProfileMoreFragment.Companion companion = ProfileMoreFragment.companion;
                fragment1.getMoreViewModel().trackClick("loyalty_button");
                fragment1.getNavigator().openLoyalty();
        }

    }

    public final int kind;

    public final Object target;
}
