/*
 * Continuation for SuspendAction.execute. On resume it stores the result, sets the sign bit of
 * labelState, and calls execute again with null and this continuation, so the suspended call is
 * entered a second time and can read the stored result.
 */
package unnamed;

public final class SuspendContinuation6 extends SuspendContinuation4 {
    public int labelState;
    public final SuspendAction owner;
    public Object result;
    public SuspendAction scratch;

    public SuspendContinuation6(SuspendAction suspendAction, SuspendContinuation4 suspendContinuation) {
        super(suspendContinuation);
        this.owner = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
