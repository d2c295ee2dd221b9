/*
 * A deferred action that, on invoke, shows a new FoodOrderingFragment for the stored argument
 * through the navigator's router with default options, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShowPromoAction implements Function0 {
    public final MyPrizesNavigator owner;
    public final String argument;

    public ShowPromoAction(MyPrizesNavigator owner, String str) {
        this.owner = owner;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        MyPrizesNavigator myPrizesNavigator = this.owner;
        FragmentNavigator.showFragmentWithDefaults$default(myPrizesNavigator.router, FoodOrderingFragment.Companion.newInstance(this.argument), false, false, 30);
        return Unit.INSTANCE;
    }
}
