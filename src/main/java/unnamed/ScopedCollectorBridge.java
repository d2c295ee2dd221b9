/*
 * Wraps an upstream ValueFlow so that each collection runs through a ScopedCollector. That
 * collector is built from the downstream collector, the mapper, the pendingChecks scope and the
 * context. The upstream drives emission, and this class only relays its outcome.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ScopedCollectorBridge implements ValueFlow {
    public final Context2 context;
    public final pendingChecks scope;
    public final FlowMapper mapper;
    public final ValueFlow upstream;

    public ScopedCollectorBridge(ValueFlow valueFlow, FlowMapper flowMapper, pendingChecks preOrderApiHandler, Context2 context) {
        this.upstream = valueFlow;
        this.mapper = flowMapper;
        this.scope = preOrderApiHandler;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation $completion) {
        Object result = this.upstream.collect(new ScopedCollector(flowCollector, this.mapper, this.scope, this.context), $completion);
        // The COROUTINE_SUSPENDED marker is returned unchanged so the caller suspends. A completed
        // upstream collection yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
