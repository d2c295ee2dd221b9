/*
 * Packs three small no-argument actions into one Function0, chosen by an int kind given with a
 * target object; each branch casts the target to the type it needs and returns Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.bigfest.selected.BigfestAwardNormalFragment;
import ru.ralnotra.android.feature.ordering.orders.card.OrderFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;

public final class ActionRunner4 implements Function0 {
    /**
     * Selects the branch in invoke: 0 runs the fragment action, 1 posts the bonus warning event,
     * and any other value clears the color state.
     */
    public final int kind;
    public final Object target;

    public ActionRunner4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                BigfestAwardNormalFragment.Companion companion = BigfestAwardNormalFragment.Companion;
                ((BigfestAwardNormalFragment) obj).onAction();
                return unit;
            case 1:
                OrderFragment.Factory factory = OrderFragment.Factory;
                OrderFragment orderFragment = (OrderFragment) obj;
                // Wraps the shared bonusWarningParam in a new Event before setting it on the view
                // model's event holder.
                orderFragment.getViewModel().event.setValue(new Event<>(CartNotificationParams.bonusWarningParam));
                return unit;
            // Any kind other than 0 or 1 lands here, so the target must then be a ColorState.
            default:
                ((ColorState) obj).setValue(null);
                return unit;
        }
    }
}
