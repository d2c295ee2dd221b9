/*
 * Adapts a Function0 so that it returns Unit: the wrapped action runs and its own result is
 * discarded.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class UnitAfterInvoke implements Function0 {
    public UnitAfterInvoke(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }

    public final Function0 action;
}
