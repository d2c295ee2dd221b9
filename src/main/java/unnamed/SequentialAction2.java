/*
 * Combines two zero-argument actions into one that runs the first, then the second, and returns
 * Unit. If the first throws, the second does not run and the exception propagates.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SequentialAction2 implements Function0 {
    public final Function0 first;
    public final Function0 second;

    public SequentialAction2(Function0 function0, Function0 function02) {
        this.first = function0;
        this.second = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.first.invoke();
        this.second.invoke();
        return Unit.INSTANCE;
    }
}
