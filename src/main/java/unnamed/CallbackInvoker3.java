/*
 * A zero-argument callback whose action depends on the kind value given at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker3 implements Function0 {
    public final int kind;
    public final Object target;

    public CallbackInvoker3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 releases the presenter's lifecycle handler and returns TRUE. Any other kind runs
        // the wrapped Function0, drops its result and returns Unit.
        switch (kind) {
            case 0:
                ((ScreenPresenter) target).lifecycleHandler.release();
                return Boolean.TRUE;
            default:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
        }
    }
}
