package unnamed;

public final class NoOpConsumer2 implements OneArgFunction {

    @Override
    public final Object invoke(Object it) {
        ((BindingFragment) it).getClass();
        return UnitValue.instance;
    }
}
