/*
 * A flow that, when collected, subscribes to the wrapped shared flow's upstream. Each value passes
 * through a MappingCollector built from the view model, the screen state and the sink before it
 * reaches the downstream collector. The flow follows the coroutine suspension convention for its
 * return value.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CollectorAdapter implements ValueFlow {
    public final SharedFlowWrapper flow;
    public final SpayOrderViewModel dataSource;
    public final ScreenState3 helper;
    public final FlowSink config;

    public CollectorAdapter(SharedFlowWrapper sharedFlowWrapper, SpayOrderViewModel spayOrderViewModel, ScreenState3 screenState3, FlowSink flowSink) {
        this.flow = sharedFlowWrapper;
        this.dataSource = spayOrderViewModel;
        this.helper = screenState3;
        this.config = flowSink;
    }

    @Override
    public final Object collect(FlowCollector valueCollector, Continuation continuation2) {
        MappingCollector mappingCollector;
        // A new mapping collector is created for each collect call, so every subscriber gets its
        // own.
        mappingCollector = new MappingCollector(valueCollector, this.dataSource, this.helper, this.config);
        Object result = this.flow.upstream.collect(mappingCollector, continuation2);
        // The suspension marker is passed back unchanged so the caller suspends; any other
        // completion value is replaced by Unit.
        return result == SuspensionState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
