/*
 * Callback that tells the menu history view model to dismiss the repeat bottom sheet, then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProfileRefreshAction implements Function0 {

    public final MenuHistoryViewModel owner;

    public ProfileRefreshAction(MenuHistoryViewModel menuHistoryViewModel) {
        this.owner = menuHistoryViewModel;
    }

    @Override
    public final Object invoke() {
        this.owner.onEvent(OrderRepeatEvent.DismissRepeatBottomSheet.INSTANCE);
        return Unit.INSTANCE;
    }
}
