/*
 * Exposes a SuspendFlow as a ValueFlow: collect wraps the downstream collector in a
 * CollectorAdapter and delegates to the source's collectInto with the same continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowCollectorWrapper2 implements ValueFlow {
    public final SuspendFlow source;

    public FlowCollectorWrapper2(SuspendFlow suspendFlow) {
        this.source = suspendFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation2) {
        CollectorAdapter adapter = new CollectorAdapter(collector, 1);
        Object result = this.source.collectInto(adapter, continuation2);
        // The suspension marker is passed back unchanged so the caller suspends; any other result
        // means collection finished and is reported as Unit.
        return result == SuspensionMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
