package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * Adapts a one-argument function into a no-argument call by binding value at construction.
 */
public final class BoundFunctionInvoker implements Function0 {
    public final Function1 action;
    public final String value;

    public BoundFunctionInvoker(Function1 oneArgFunction, String str) {
        this.action = oneArgFunction;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(value);
        return UnitValue.instance;
    }
}
