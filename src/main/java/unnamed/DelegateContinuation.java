/*
 * Continuation for a suspending call inside SuspendProcessor.process. On resume it stores the
 * result, sets the sign bit of label, and calls process again with itself.
 */
package unnamed;

public final class DelegateContinuation extends SuspendContinuation4 {
    public SuspendProcessor owner;
    public Object result;
    public int label;
    public final SuspendProcessor delegate;

    public DelegateContinuation(SuspendProcessor delegate, SuspendContinuation4 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as already resumed when process examines it.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(null, this);
    }
}
