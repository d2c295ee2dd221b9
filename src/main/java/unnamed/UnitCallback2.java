package unnamed;

import kotlin.jvm.functions.Function1;
public final class UnitCallback2 implements Function1 {
    // No-op callback for a BindingFragment.
    @Override
    public final Object invoke(Object obj) {
        return UnitValue.instance;
    }
}
