/*
 * Runs one of two no-argument actions, chosen by kind: either an optional wrapped callback or
 * activating a Presenter. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActionRunner3 implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For kind 0 the target may be null, and then nothing runs.
                Function0 function0 = (Function0) this.target;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 treats the target as a Presenter, so any other target type
            // fails the cast.
            default:
                ((Presenter) this.target).setActive(true);
                return Unit.INSTANCE;
        }
    }
}
