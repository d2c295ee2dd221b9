/*
 * Continuation for a suspending `FlowTransformer.transform` call. When resumed, it stores the
 * result, flags its label, and calls `transform` again with itself, so the call can continue from
 * its saved state.
 */
package unnamed;

public final class TransformContinuation extends SuspendContinuation4 {
    public FlowTransformer spilledLogic;
    public Object result;
    public int label;
    public final FlowTransformer logic;

    public TransformContinuation(FlowTransformer logic, SuspendContinuation4 owner) {
        super(owner);
        this.logic = logic;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of `label` before re-entering `transform`; the lower bits are left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.logic.transform(null, this);
    }
}
