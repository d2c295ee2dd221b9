/*
 * Resets the fragment's navigator each time it is invoked; the navigator is looked up per call,
 * not captured at construction, and n8i.a is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NavigatorResetAction implements Function0 {
    public final MonopolyNavigationFragment fragment;

    public NavigatorResetAction(MonopolyNavigationFragment monopolyNavigationFragment) {
        this.fragment = monopolyNavigationFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getNavigator().reset();
        return n8i.a;
    }
}
