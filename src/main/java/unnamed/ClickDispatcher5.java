/*
 * A click listener that runs one of two actions, chosen by kind. Kind 0 asks the onboarding
 * fragment's view model to load, and any other kind toggles an expandable holder's two views.
 */
package unnamed;

import kotlin.reflect.KProperty;
import android.view.View;

public final class ClickDispatcher5 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher5(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AdventOnBoardingFragment adventOnBoardingFragment = (AdventOnBoardingFragment) target;
                KProperty<Object>[] referencePropertyArr = AdventOnBoardingFragment.delegates;
                adventOnBoardingFragment.getViewModel().load();
                return;
            default:
                ExpandableHolder expandableHolder = (ExpandableHolder) target;
                KProperty<Object>[] referencePropertyArr2 = PushNotificationsFragment.delegates;
                View view2 = expandableHolder.header;
                View view3 = expandableHolder.content;
                // Each view is flipped on its own. A VISIBLE (0) view becomes GONE (8), and any
                // other state becomes VISIBLE. If both views start visible, both end hidden.
                view2.setVisibility(view2.getVisibility() == 0 ? 8 : 0);
                view3.setVisibility(view3.getVisibility() != 0 ? 0 : 8);
                return;
        }
    }
}
