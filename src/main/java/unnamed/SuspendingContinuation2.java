/*
 * Continuation that records the resumed value, sets the sign bit of label and re-enters the
 * owner's continueWith with itself.
 */
package unnamed;

public final class SuspendingContinuation2 extends SuspendContinuation4 {

    public int label;
    public Object result;
    public final SuspendingOwner owner;

    public SuspendingContinuation2(SuspendingOwner suspendingOwner, SuspendContinuation4 continuation) {
        super(continuation);
        this.owner = suspendingOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit makes label negative, e.g. 0 becomes Integer.MIN_VALUE, while its
        // lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
