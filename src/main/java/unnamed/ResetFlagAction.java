/*
 * Wraps an action so that each invoke first sets the captured ColorState to false and then runs
 * the action, which therefore already sees false.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final Function0 action;
    public final ColorState flag;

    public ResetFlagAction(Function0 function0, ColorState mutableState) {
        this.action = function0;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        ColorState flag = this.flag;
        flag.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
