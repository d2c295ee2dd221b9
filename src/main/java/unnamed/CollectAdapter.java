/*
 * Adapts a ValueProvider4 into a ValueFlow. Collecting wraps the downstream collector in a
 * MappingFlowCollector and hands it to the source.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CollectAdapter implements ValueFlow {

    public final ValueProvider4 source;

    public CollectAdapter(ValueProvider4 valueProvider4) {
        this.source = valueProvider4;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation2) {
        MappingFlowCollector mappingFlowCollector = new MappingFlowCollector(flowCollector);
        Object result = this.source.collect(mappingFlowCollector, continuation2);
        // The suspension marker is passed through so the coroutine machinery can resume later. Any
        // other result means collection finished, and it is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
