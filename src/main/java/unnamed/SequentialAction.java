package unnamed;

import kotlin.jvm.functions.Function1;
public final class SequentialAction implements Function1 {
    public final Function1 first;
    public final Function1 second;

    public SequentialAction(Function1 first, Function1 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both functions get the same argument, first and then second. An exception in first skips
        // second. Both results are discarded.
        this.first.invoke(obj);
        this.second.invoke(obj);
        return UnitValue.instance;
    }
}
