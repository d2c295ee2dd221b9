package unnamed;

public final class SuspendContinuation2 extends SuspendContinuation4 {
    public SuspendingWorker savedWorker;
    public Object result;
    public int label;
    public final SuspendingWorker owner;

    public SuspendContinuation2(SuspendingWorker worker, SuspendContinuation4 completion) {
        super(completion);
        this.owner = worker;
    }

    // Marks the call as resumed so the owner continues from its saved state
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the resume while the state number in the lower bits stays
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
