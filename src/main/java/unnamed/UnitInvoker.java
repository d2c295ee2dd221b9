/*
 * One-argument function that null-checks an adapter-delegate view holder, does nothing else and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class UnitInvoker implements Function1 {

    @Override
    public final Object invoke(Object value) {
        ((AdapterDelegateViewBindingViewHolder) value).getClass();
        return Unit.INSTANCE;
    }
}
