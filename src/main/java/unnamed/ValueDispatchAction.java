package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ValueDispatchAction implements Function0 {

    public final OneArgFunction callback;

    public final String argument;

    public ValueDispatchAction(OneArgFunction oneArgFunction, String str) {
        this.callback = oneArgFunction;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.argument);
        return Unit.INSTANCE;
    }
}
