/*
 * No-argument supplier whose result depends on kind. Kind 0 reads a Boolean from a StateHolder.
 * Kind 1 gets an AnimationRunner from a coroutine scope's context. Any other kind returns
 * BankCardView.f applied to the view. The target must match the kind, or the cast throws.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.ui.view.BankCardView;

public final class ValueSupplier6 implements Function0 {
    public final int kind;
    public final Object target;

    public ValueSupplier6(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                StateHolder stateHolder = (StateHolder) target;
                // Unboxing and then boxing again makes a null state value throw
                // NullPointerException instead of passing null through.
                return Boolean.valueOf(((Boolean) stateHolder.getValue()).booleanValue());
            }
            case 1: {
                CoroutineScope coroutineScopeHolder = (CoroutineScope) target;
                // Only the scope's coroutine context is used.
                return AnimationRunner.fromContext(coroutineScopeHolder.getCoroutineContext());
            }
            default:
                BankCardView view = (BankCardView) target;
                return BankCardView.f(view);
        }
    }
}
