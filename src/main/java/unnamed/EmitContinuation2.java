/*
 * Continuation for MappingFlowCollector2.emit: invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls emit again with a null value and itself, so emit continues from the
 * state saved here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends SuspendContinuation4 {
    public Object result;
    public int label;
    public final MappingFlowCollector2 collector;

    public EmitContinuation2(MappingFlowCollector2 mappingFlowCollector2, Continuation continuation2) {
        super(continuation2);
        this.collector = mappingFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
