/*
 * Flow that collects the delegate's underlying flow through a MappingCollector wrapped around the
 * downstream collector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FlowEmitterAdapter implements ValueFlow {
    public final SharedFlowWrapper delegate;

    public FlowEmitterAdapter(SharedFlowWrapper sharedFlowWrapper) {
        this.delegate = sharedFlowWrapper;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MappingCollector mappingCollector = new MappingCollector(collector);
        Object result = this.delegate.flow.collect(mappingCollector, continuation);
        // The suspension marker must be passed back unchanged so the coroutine can resume later.
        // Once collection completes, Unit is returned.
        return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
