package unnamed;

import kotlin.Unit;

public final class NoOpConsumer2 implements OneArgFunction {

    @Override
    public final Object invoke(Object it) {
        ((BindingFragment) it).getClass();
        return Unit.INSTANCE;
    }
}
