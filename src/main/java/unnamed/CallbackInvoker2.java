package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Always passes 1 to the callback and returns Unit, discarding the callback's result.
 */
public final class CallbackInvoker2 implements Function0 {
    public final Function1 callback;

    public CallbackInvoker2(Function1 oneArgFunction) {
        this.callback = oneArgFunction;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(1);
        return UnitValue.instance;
    }
}
