/*
 * Callback that calls closeRepeatCart(false) on the orders history card view model and then sets
 * its repeatEnabled flag to true, in that order.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction2 implements Function0 {
    public final OrdersHistoryCardViewModel host;

    public ResetFlagAction2(OrdersHistoryCardViewModel ordersHistoryCardViewModel) {
        this.host = ordersHistoryCardViewModel;
    }

    @Override
    public final Object invoke() {
        this.host.closeRepeatCart(false);
        this.host.repeatEnabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
