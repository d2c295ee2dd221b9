/*
 * Continuation frame for MappingFlowCollector.emit: it stores the resumed result and marks the
 * label before calling emit again with itself.
 */
package unnamed;

public final class EmitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final MappingFlowCollector collector;

    public EmitContinuation(MappingFlowCollector collector, ContinuationFrame that) {
        super(that);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
