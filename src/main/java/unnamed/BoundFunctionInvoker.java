package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Adapts a one-argument function into a no-argument call by binding value at construction.
 */
public final class BoundFunctionInvoker implements Function0 {
    public final OneArgFunction action;
    public final String value;

    public BoundFunctionInvoker(OneArgFunction oneArgFunction, String str) {
        this.action = oneArgFunction;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(value);
        return Unit.INSTANCE;
    }
}
