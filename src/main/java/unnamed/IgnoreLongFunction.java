package unnamed;

import kotlin.Unit;

// Function that ignores its Long argument.
public final class IgnoreLongFunction implements OneArgFunction {

    @Override
    public final Object invoke(Object object) {
        ((Long) object).longValue();
        return Unit.INSTANCE;
    }
}
