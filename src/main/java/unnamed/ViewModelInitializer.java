package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * The argument must be a AdapterDelegateViewBindingViewHolder. A null argument throws before bind() is reached.
 */
public final class ViewModelInitializer implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder bindingFragment = (AdapterDelegateViewBindingViewHolder) obj;
        bindingFragment.getClass();

        bindingFragment.bind(new OrderingCallback2(bindingFragment, 0));

        return Unit.INSTANCE;
    }
}
