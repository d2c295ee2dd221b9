package unnamed;

import kotlin.jvm.functions.Function1;
public final class NoOpConsumer2 implements Function1 {

    @Override
    public final Object invoke(Object it) {
        ((BindingFragment) it).getClass();
        return UnitValue.instance;
    }
}
