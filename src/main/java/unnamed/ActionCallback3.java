/*
 * A zero-argument callback that runs one of two actions on its target, chosen by the kind value
 * fixed at construction, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class ActionCallback3 implements Function0 {
    public final int kind;
    public final LifecycleOwner target;

    public ActionCallback3(LifecycleOwner lifecycleOwner, int i) {
        this.kind = i;
        this.target = lifecycleOwner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 sends OrderRepeatEvent.LoadMore to the target as a MenuHistoryViewModel. Any
        // other kind casts the target to h0 and calls setEnabled(false) on k of Z().
        switch (kind) {
            case 0:
                ((MenuHistoryViewModel) target).onEvent(OrderRepeatEvent.LoadMore.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((ru.evtatia.sdk.kassa.payments.contract.h0) target).Z().k.setEnabled(false);
                return Unit.INSTANCE;
        }
    }
}
