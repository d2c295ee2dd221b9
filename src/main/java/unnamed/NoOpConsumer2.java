/*
 * Callback that accepts an adapter-delegate view holder, rejects null or a wrong type, and
 * otherwise does nothing before returning Unit.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class NoOpConsumer2 implements Function1 {

    @Override
    public final Object invoke(Object it) {
        ((AdapterDelegateViewBindingViewHolder) it).getClass();
        return Unit.INSTANCE;
    }
}
