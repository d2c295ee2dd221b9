package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UnitCallback2 implements Function1 {
    // No-op callback for a BindingFragment.
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
