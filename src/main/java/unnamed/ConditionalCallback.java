/*
 * Wraps a Function0 so that invoking it runs the wrapped action only when condition is false; it
 * returns Unit either way.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalCallback implements Function0 {
    public final boolean condition;
    public final Function0 action;

    public ConditionalCallback(Function0 action, boolean condition) {
        this.condition = condition;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (!this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
