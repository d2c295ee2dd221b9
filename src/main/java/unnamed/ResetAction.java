/*
 * No-argument callback that ends the progress state on the order history view model, then
 * re-enables the repeat action. This happens in the same order on each invocation.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final OrdersHistoryCardViewModel viewModel;

    public ResetAction(OrdersHistoryCardViewModel ordersHistoryCardViewModel) {
        this.viewModel = ordersHistoryCardViewModel;
    }

    @Override
    public final Object invoke() {
        OrdersHistoryCardViewModel ordersHistoryCardViewModel = this.viewModel;
        ordersHistoryCardViewModel.setProgress(false);
        ordersHistoryCardViewModel.repeatEnabled.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
