/*
 * Continuation for owner.collect. On resume it stores the result, sets the sign bit of label to
 * mark a resumed call, and runs collect again with itself.
 */
package unnamed;

public final class FlowCollectSuspend extends SuspendContinuation4 {
    public SuspendAction pending;
    public Object result;
    public int label;
    public final SuspendAction owner;

    public FlowCollectSuspend(SuspendAction suspendAction, SuspendContinuation4 continuation) {
        super(continuation);
        this.owner = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
