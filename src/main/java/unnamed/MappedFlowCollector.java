/*
 * Wraps an upstream ValueFlow so that each collection passes through a MappingFlowCollector, which
 * is built from the downstream collector and the stored key.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class MappedFlowCollector implements ValueFlow {
    public final ValueFlow upstream;
    public final PreferenceStore.Key mapper;

    public MappedFlowCollector(ValueFlow valueFlow, PreferenceStore.Key key) {
        this.upstream = valueFlow;
        this.mapper = key;
    }

    @Override // unnamed.ValueFlow
    public final Object collect(FlowCollector valueCollector, SuspendContinuation continuation) {
        Object collect = this.upstream.collect(new MappingFlowCollector(valueCollector, this.mapper), continuation);
        // The suspension marker is passed back unchanged so the caller suspends. Any other
        // upstream result is discarded and replaced with Unit.
        return collect == SuspendState.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
