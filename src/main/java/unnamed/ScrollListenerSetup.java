package unnamed;

import kotlin.jvm.functions.Function1;
public final class ScrollListenerSetup implements Function1 {
    @Override
    public final Object invoke(Object arg) {
        BindingFragment fragment = (BindingFragment) arg;
        // null-checks the fragment before the binding action is registered
        fragment.getClass();
        fragment.onBinding(new BindingAction(fragment, 2));
        return UnitValue.instance;
    }
}
