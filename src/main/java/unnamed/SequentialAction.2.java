/*
 * Runs the first action and then the second, discarding both results; if the first throws, the
 * second is not run.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SequentialAction implements Function0 {
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(Function0 first, Function0 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
