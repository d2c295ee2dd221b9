/*
 * Adapts a PositionedDispatchBlock, held as a Function0, to Runnable; run invokes it and discards
 * its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable2 implements Runnable {
    public final Function0 function;

    public FunctionRunnable2(PositionedDispatchBlock positionedDispatchBlock) {
        this.function = positionedDispatchBlock;
    }

    @Override
    public final void run() {
        this.function.invoke();
    }
}
