/*
 * Adds a new RateBottomFragment through the back-press delegate's router on every call, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShowSheetAction implements Function0 {
    public final BackPressDelegate delegate;

    public ShowSheetAction(BackPressDelegate backPressDelegate) {
        this.delegate = backPressDelegate;
    }

    @Override
    public final Object invoke() {
        this.delegate.router.addFragment(new RateBottomFragment(), true, false);
        return Unit.INSTANCE;
    }
}
