package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class UnitInvoker implements UnaryFunction {

    /**
     * Null-checks the fragment argument and returns Unit without any other effect.
     */
    @Override
    public final Object invoke(Object value) {
        ((AdapterDelegateViewBindingViewHolder) value).getClass();
        return Unit.INSTANCE;
    }
}
