package unnamed;

public final class ActionInvoker implements OneArgFunction {
    @Override // unnamed.OneArgFunction
    public final Object invoke(Object value) {
        LazyValueState.Pending pending = (LazyValueState.Pending) value;
        return pending.initializer.invoke();
    }
}
