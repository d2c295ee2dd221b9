package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Calls the callback with the same boxed value each time it is invoked.
 */
public final class IntegerCallback implements Function0 {
    public final Function1 callback;
    public final int value;

    public IntegerCallback(int n, Function1 oneArgFunction) {
        this.callback = oneArgFunction;
        this.value = n;
    }

    @Override
    public final Object invoke() {
        Integer boxed = this.value;
        this.callback.invoke(boxed);
        return UnitValue.INSTANCE;
    }
}
