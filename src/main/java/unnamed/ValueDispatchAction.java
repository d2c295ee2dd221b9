package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ValueDispatchAction implements Function0 {

    public final Function1 callback;

    public final String argument;

    public ValueDispatchAction(Function1 oneArgFunction, String str) {
        this.callback = oneArgFunction;
        this.argument = str;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.argument);
        return UnitValue.instance;
    }
}
