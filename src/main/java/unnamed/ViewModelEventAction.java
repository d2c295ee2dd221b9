/*
 * No-argument action whose branch is picked by switchId. Id 0 sets a one-shot event carrying the
 * bonus-warning cart notification parameters on an order-history card fragment's view model, then
 * returns Unit. Any other id returns the bottom-sheet state's current offsetState object. Each
 * branch casts target, so a mismatched target fails.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class ViewModelEventAction implements Function0 {
    public final int switchId;
    public final Object target;

    public ViewModelEventAction(Object obj, int i2) {
        this.switchId = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchId) {
            case 0:
                OrderHistoryCardFragment orderHistoryCardFragment = (OrderHistoryCardFragment) this.target;
                OrderHistoryCardFragment.Companion companion = OrderHistoryCardFragment.Companion;
                orderHistoryCardFragment.getViewModel().events.setValue(new Event<>(CartNotificationParams.bonusWarningParam));
                return Unit.INSTANCE;
            default:
                return ((BottomSheetState) this.target).offsetState;
        }
    }
}
