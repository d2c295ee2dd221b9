package unnamed;

import kotlin.jvm.functions.Function1;
public final class ActionInvoker implements Function1 {
    @Override // Function1
    public final Object invoke(Object value) {
        LazyValueState.Pending pending = (LazyValueState.Pending) value;
        return pending.initializer.invoke();
    }
}
