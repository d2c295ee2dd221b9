/*
 * Pops the fragment back stack, then checks the overlay container. If no overlay fragment remains,
 * it notifies the main-container fragment's scope that its screen was returned to. An optional
 * callback runs last.
 */
package unnamed;

import kotlin.Unit;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function0;

public final class PopBackStackAction implements Function0 {
    public final FragmentNavigator2 navigator;
    /**
     * When null, the named calls are skipped and V() is called instead.
     */
    public final String backStackName;
    /**
     * Chooses 1 or 0 as the middle argument of the named call.
     */
    public final boolean inclusive;
    public final Function0 onPopped;

    public PopBackStackAction(FragmentNavigator2 fragmentNavigator2, String str, boolean z, Function0 function0) {
        this.navigator = fragmentNavigator2;
        this.backStackName = str;
        this.inclusive = z;
        this.onPopped = function0;
    }

    @Override
    public final Object invoke() {
        FragmentManager manager = this.navigator.fragmentManager;
        String str = this.backStackName;
        if (str != null) {
            if (this.inclusive) {
                manager.W(-1, 1, str);
            } else {
                manager.W(-1, 0, str);
            }
        } else {
            manager.V();
        }
        // Without a visible overlay the main screen is on top again.
        Fragment overlayFragment = manager.findFragmentById(com.apegroup.mcdonaldsrussia.R.id.overlayContainer);
        // An overlay that is being removed counts as absent, so the return is signalled even while
        // its removal is still under way.
        if (overlayFragment == null || overlayFragment.isRemoving()) {
            Fragment mainFragment = manager.findFragmentById(com.apegroup.mcdonaldsrussia.R.id.mainContainer);
            // Only a main fragment implementing ScopeProvider2 is notified; any other is skipped.
            if (mainFragment instanceof ScopeProvider2) {
                ((ScopeProvider2) mainFragment).getScope().onReturned();
            }
        }
        Function0 function0 = this.onPopped;
        // Runs after the pop and any scope notification.
        if (function0 != null) {
            function0.invoke();
        }
        return Unit.INSTANCE;
    }
}
