/*
 * One-argument callback that, given a Unit event, asks the fragment's navigator to close the
 * current screen and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CloseScreenAction implements Function1 {
    public final OrderingMenuFragment fragment;

    public CloseScreenAction(OrderingMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit it = (Unit) value;
        OrderingMenuFragment.Companion companion = OrderingMenuFragment.Companion;
        // A null event throws a NullPointerException here, before the navigator is touched.
        it.getClass();
        this.fragment.getNavigator().closeScreen();
        return Unit.INSTANCE;
    }
}
