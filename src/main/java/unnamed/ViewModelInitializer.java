package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * The argument must be a BindingFragment. A null argument throws before bind() is reached.
 */
public final class ViewModelInitializer implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        BindingFragment bindingFragment = (BindingFragment) obj;
        bindingFragment.getClass();

        bindingFragment.bind(new OrderingCallback2(bindingFragment, 0));

        return UnitValue.instance;
    }
}
