package unnamed;

import kotlin.jvm.functions.Function1;
public final class NoOpFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast rejects arguments that are not ActionParam. Otherwise nothing happens.
        ActionParam actionParam = (ActionParam) obj;
        return UnitValue.INSTANCE;
    }
}
