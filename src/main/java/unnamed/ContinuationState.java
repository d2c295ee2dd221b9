/*
 * Saved state for a suspended call to SuspendOwner.process. The savedOwner, result and label
 * fields hold the call's progress between suspensions.
 */
package unnamed;

public final class ContinuationState extends SuspendContinuation4 {
    public SuspendOwner savedOwner;
    public Object result;
    public int label;
    public final SuspendOwner receiver;

    public ContinuationState(SuspendOwner suspendOwner, SuspendContinuation4 suspendContinuation4) {
        super(suspendContinuation4);
        this.receiver = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set while its lower bits stay unchanged, and process is then
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.process(null, this);
    }
}
