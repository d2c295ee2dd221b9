/*
 * Zero-argument callback that sends the Retry event of OrderRepeatEvent to the held view model on
 * each call and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionDispatchFunction implements Function0 {
    public final MenuHistoryViewModel viewModel;

    public ActionDispatchFunction(MenuHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onEvent(OrderRepeatEvent.Retry.INSTANCE);
        return Unit.INSTANCE;
    }
}
