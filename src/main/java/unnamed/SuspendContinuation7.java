/*
 * Continuation that records the resumed result, sets the top bit of labelBits, and re-enters
 * delegate.execute with null and itself.
 */
package unnamed;

public final class SuspendContinuation7 extends SuspendContinuation4 {
    public SuspendAction owner;
    public Object result;
    public int labelBits;
    public final SuspendAction delegate;

    public SuspendContinuation7(SuspendAction action, SuspendContinuation4 owner) {
        super(owner);
        this.delegate = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 is the int sign bit; OR leaves the other label bits unchanged.
        this.labelBits |= 0x80000000;
        return delegate.execute(null, this);
    }
}
