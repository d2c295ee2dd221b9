/*
 * Adapts a Function0 so that invoking it runs the wrapped function, discards whatever it returned
 * and always yields Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class InvokeAndReturnUnit implements Function0 {
    public final Function0 action;

    public InvokeAndReturnUnit(Function0 function0) {
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
