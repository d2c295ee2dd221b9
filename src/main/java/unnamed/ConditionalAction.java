/*
 * Function that runs the wrapped action only when the enabled flag was true at construction, and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ConditionalAction
implements Function0 {
    public final boolean enabled;
    public final Function0 action;

    public ConditionalAction(Function0 function0, boolean bl) {
        this.enabled = bl;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
