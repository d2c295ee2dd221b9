/*
 * Runs one of two no-argument actions on target, chosen by kind. Kind 0 closes the navigator
 * resolved by a ScreenFragment, and any other kind sets a StateHolder's value to FALSE.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    /**
     * 0 requires a ScreenFragment target, and any other value requires a StateHolder.
     */
    public final int kind;
    public final Object target;

    public FlagResetAction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                ScreenFragment fragment = (ScreenFragment) object;
                ScreenFragment.Companion companion = ScreenFragment.COMPANION;
                fragment.resolveNavigator().close();
                return Unit.INSTANCE;
            }
            default:
                ((StateHolder) object).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
