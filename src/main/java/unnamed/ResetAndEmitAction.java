/*
 * Calls hideRepeatDialog(false) on the orders history view model, then emits an
 * OrdersHistoryEvent.Reset carrying userStore.source.current(), in that order.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetAndEmitAction implements Function0 {
    public final OrdersHistoryViewModel presenter;

    public ResetAndEmitAction(OrdersHistoryViewModel ordersHistoryViewModel) {
        this.presenter = ordersHistoryViewModel;
    }

    @Override
    public final Object invoke() {
        OrdersHistoryViewModel ordersHistoryViewModel = this.presenter;
        ordersHistoryViewModel.hideRepeatDialog(false);
        ordersHistoryViewModel.events.emit(new OrdersHistoryEvent.Reset(ordersHistoryViewModel.userStore.source.current()));
        return Unit.INSTANCE;
    }
}
