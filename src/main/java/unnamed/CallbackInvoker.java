/*
 * Adapts a CenterTarget into a no-argument function that recomputes the target's center on each
 * call and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final CenterTarget target;

    public CallbackInvoker(CenterTarget centerTarget) {
        this.target = centerTarget;
    }

    @Override
    public final Object invoke() {
        this.target.updateCenter();
        return Unit.INSTANCE;
    }
}
