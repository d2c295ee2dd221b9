/*
 * No-argument callback that asks the order history card's navigator to reload. The navigator is
 * fetched from the fragment at call time, not at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ReloadAction2 implements Function0 {
    public final OrderHistoryCardFragment fragment;

    public ReloadAction2(OrderHistoryCardFragment orderHistoryCardFragment) {
        this.fragment = orderHistoryCardFragment;
    }

    @Override
    public final Object invoke() {
        OrderHistoryCardFragment.Companion companion = OrderHistoryCardFragment.Companion;
        this.fragment.getNavigator().reload();
        return Unit.INSTANCE;
    }
}
