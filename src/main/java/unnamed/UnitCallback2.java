package unnamed;

import kotlin.Unit;

public final class UnitCallback2 implements OneArgFunction {
    // No-op callback for a BindingFragment.
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
