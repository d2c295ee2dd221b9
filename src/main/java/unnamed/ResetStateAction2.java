/*
 * Hides the repeat dialog on the orders history view model, then replaces its screen state with a
 * copy made by OnlineOrdersState.copy$default with the argument true.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction2 implements Function0 {
    public final OrdersHistoryViewModel holder$;

    public ResetStateAction2(OrdersHistoryViewModel ordersHistoryViewModel) {
        this.holder$ = ordersHistoryViewModel;
    }

    @Override
    public final Object invoke() {
        OrdersHistoryViewModel ordersHistoryViewModel = this.holder$;
        ordersHistoryViewModel.hideRepeatDialog(false);
        MutableStateHolder mutableStateHolder = ordersHistoryViewModel.screenState;
        // retry until the update is applied to the latest state
        while (true) {
            Object value = mutableStateHolder.getValue();
            OnlineOrdersState onlineOrdersState = (OnlineOrdersState) value;
            // The copy is built from the value just read, and compareAndSet succeeds only if no
            // other writer replaced that value in between; the method returns only after a
            // successful swap.
            if (mutableStateHolder.compareAndSet(value, OnlineOrdersState.copy$default(onlineOrdersState, null, false, false, null, false, null, true, 127))) {
                return Unit.INSTANCE;
            }
        }
    }
}
