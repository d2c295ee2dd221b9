package unnamed;

import kotlin.jvm.functions.Function1;
// Function that ignores its Long argument.
public final class IgnoreLongFunction implements Function1 {

    @Override
    public final Object invoke(Object object) {
        ((Long) object).longValue();
        return UnitValue.instance;
    }
}
