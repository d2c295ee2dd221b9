/*
 * Zero-argument action whose behaviour is chosen by kind. Kind 0 runs the wrapped Function0; any
 * other kind fires the event held by an OrderViewModel target. Both paths return Unit.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.orders.card.OrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.EventKt;

public final class DelegatingAction implements Function0 {

    public final int kind;
    public final Object target;

    public DelegatingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // The target's type must match kind; a mismatch throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                Function0 function0 = (Function0) target;
                function0.invoke();
                return Unit.INSTANCE;
            default:
                EventKt.invoke(((OrderViewModel) target).event);
                return Unit.INSTANCE;
        }
    }

}
