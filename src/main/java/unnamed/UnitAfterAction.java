/*
 * Adapts a function so callers get Unit: it runs the wrapped function and discards whatever that
 * returns.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitAfterAction implements Function0 {
    public final Function0 creator;

    public UnitAfterAction(Function0 function0) {
        this.creator = function0;
    }

    @Override /* kotlin.jvm.functions.Function0 */
    public final Object invoke() {
        this.creator.invoke();
        return Unit.INSTANCE;
    }
}
