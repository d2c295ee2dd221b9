/*
 * Continuation for SuspendAction.run: on resume it stores the result, sets the sign bit of
 * labelBits and calls run again with itself.
 */
package unnamed;

public final class SuspendContinuation3 extends SuspendContinuation4 {
    public Object result;
    public int labelBits;
    public final SuspendAction owner;
    public SuspendAction continuationState;

    public SuspendContinuation3(SuspendAction action, SuspendContinuation4 suspendResult) {
        super(suspendResult);
        owner = action;
    }

    @Override
    public final Object invokeSuspend(Object resultState) {
        result = resultState;
        labelBits |= -2147483648;
        return this.owner.run(null, this);
    }
}
