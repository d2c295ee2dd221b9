/*
 * Continuation state for SuspendingSource.load. invokeSuspend stores the resumed result, sets the
 * sign bit of label and calls load again with this same object.
 */
package unnamed;

public final class ResumableContinuation extends SuspendContinuation4 {
    public Object result;
    public int label;
    public final SuspendingSource this$0;

    public ResumableContinuation(SuspendingSource suspendingSource, SuspendContinuation4 suspendContinuation4) {
        super(suspendContinuation4);
        this.this$0 = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
