/*
 * Continuation that stores the resumed result and calls delegate.process again with itself, so the
 * suspended call picks up where it stopped.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {

    public Object result;
    public Object stateA;
    public final SuspendDelegate delegate;
    public int label;
    public Object stateB;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, before re-entering process with
        // this object.
        this.label |= Integer.MIN_VALUE;

        return this.delegate.process(null, this);
    }

    public ContinuationWrapper(final SuspendDelegate delegate, final ContinuationBase suspendLambda) {
        super(suspendLambda);
        this.delegate = delegate;
    }
}
