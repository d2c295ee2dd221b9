/*
 * A continuation for a suspend call on owner. On resume it stores the result, sets the top bit of
 * label and calls owner.execute again with itself.
 */
package unnamed;

public final class SuspendLambdaContinuation extends SuspendContinuation4 {
    public LockHandle callback;
    public Object result;
    public int label;
    public final SuspendTarget owner;

    public SuspendLambdaContinuation(SuspendTarget owner, SuspendContinuation4 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting bit 0x80000000 makes label negative; for example, 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return owner.execute(this);
    }
}
