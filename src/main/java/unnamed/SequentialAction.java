package unnamed;

import kotlin.Unit;

public final class SequentialAction implements OneArgFunction {
    public final OneArgFunction first;
    public final OneArgFunction second;

    public SequentialAction(OneArgFunction first, OneArgFunction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both functions get the same argument, first and then second. An exception in first skips
        // second. Both results are discarded.
        this.first.invoke(obj);
        this.second.invoke(obj);
        return Unit.INSTANCE;
    }
}
