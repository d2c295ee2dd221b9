package unnamed;

public final class UnitCallback2 implements OneArgFunction {
    // No-op callback for a BindingFragment.
    @Override
    public final Object invoke(Object obj) {
        return UnitValue.instance;
    }
}
