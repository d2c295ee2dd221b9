/*
 * Continuation for SuspendAction.perform: when resumed it stores the result, flags the label as a
 * resumed call and re-enters perform with itself as the continuation.
 */
package unnamed;

public final class SuspendLambdaContinuation2 extends SuspendContinuation4 {
    public SuspendAction savedState;
    public final SuspendAction delegate;
    public int label;
    public Object result;

    public SuspendLambdaContinuation2(SuspendAction suspendAction, SuspendContinuation4 suspendContinuation4) {
        super(suspendContinuation4);
        this.delegate = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the high bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.delegate.perform(null, this);
    }
}
