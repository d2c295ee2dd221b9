/*
 * Ignores its argument, including null, and always returns Unit.INSTANCE, so it fits wherever a
 * Function1 is expected.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UnitCallback2 implements Function1 {
    // No-op callback for a AdapterDelegateViewBindingViewHolder.
    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
