package unnamed;

import kotlin.jvm.functions.Function3;
public final class NoOpFunction implements Function3 {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction(
    ) {
    }

    @Override
    public final Object invoke(Object item, Object view, Object eventListener) {
        return UnitValue.INSTANCE;
    }
}
