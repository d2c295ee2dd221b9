/*
 * Stores the frame of a suspended FilteringCollector.emit call. When resumed, it records the
 * result and calls emit again with itself and a null value.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import ru.fp.sdk.corext.FilteringCollector;

public final class EmitContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FilteringCollector collector;

    public EmitContinuation5(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.collector = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets the sign bit of label and keeps the lower bits that
        // emit stored.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
