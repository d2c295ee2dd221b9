/*
 * Joins two callbacks into one: invoke runs first, then second, and returns Unit. If first throws,
 * second does not run.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SequentialRunnable implements Function0 {
    public final Function0 first;
    public final Function0 second;

    public SequentialRunnable(Function0 function0, Function0 function02) {
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
