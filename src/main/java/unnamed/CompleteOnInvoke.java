package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CompleteOnInvoke extends Lambda implements Function0 {
    public final ResultCallback6<UnitValue> completer;

    public CompleteOnInvoke(ResultCallback6<UnitValue> completer) {
        super(0);
        this.completer = completer;
    }

    @Override
    public final Object invoke() {
        UnitValue unit;
        unit = UnitValue.instance;
        // Completes with Unit and returns that same Unit to the caller.
        completer.success(unit);
        return unit;
    }
}
