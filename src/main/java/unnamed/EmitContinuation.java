/*
 * Continuation for EmittingFlow.emit: on resumption it stores the result, sets the sign bit of
 * label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends SuspendContinuation4 {
    public Object result;
    public int label;
    public final EmittingFlow flow;

    public EmitContinuation(EmittingFlow flow, Continuation continuation2) {
        super(continuation2);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
