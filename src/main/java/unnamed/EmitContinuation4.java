/*
 * Continuation for a collector's suspended emit: on resumption it saves the result, sets the sign
 * bit of label and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends SuspendContinuation4 {
    public Object result;
    public int label;
    public final EmittingCollector $tmp0_collector;

    public EmitContinuation4(EmittingCollector flowCollector, Continuation continuation) {
        super(continuation);
        $tmp0_collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return $tmp0_collector.emit((Object)null, this);
    }
}
