package unnamed;

import kotlin.Unit;

public final class NoOpFunction implements OneArgFunction {
    @Override
    public final Object invoke(Object obj) {
        // The cast rejects arguments that are not ActionParam. Otherwise nothing happens.
        ActionParam actionParam = (ActionParam) obj;
        return Unit.INSTANCE;
    }
}
