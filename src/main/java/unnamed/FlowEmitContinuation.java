/*
 * Continuation used to resume ConfirmationModeFilter.emit: on resume it stores the result, sets
 * the top bit of label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public int label;
    public final ConfirmationModeFilter filter;
    public Object result;

    public FlowEmitContinuation(ConfirmationModeFilter filter, Continuation continuation) {
        super(continuation);
        this.filter = filter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.filter.emit(null, this);
    }
}
