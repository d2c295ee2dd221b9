/*
 * Continuation frame for a suspending call on the target: when resumed, it stores the result, sets
 * the sign bit of label and calls execute again with itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationFrame {
    public SuspendTarget L$0;
    public int label;
    public final SuspendTarget owner;
    public Object result;

    public SuspendContinuation(SuspendTarget target, ContinuationFrame continuation) {
        super(continuation);
        this.owner = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so execute can tell it apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
