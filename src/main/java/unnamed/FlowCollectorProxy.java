/*
 * Wraps a source flow so that each collector receives its values through a ForwardingCollector
 * bound to the sink.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowCollectorProxy implements ValueFlow {
    public final SourceFlow flow;
    public final ValueSink sink;

    public FlowCollectorProxy(
            SourceFlow flow, ValueSink sink
    ) {
        this.flow = flow;
        this.sink = sink;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new forwarder is made per collect call, so concurrent collectors do not share state.
        ForwardingCollector forwarding = new ForwardingCollector(collector, this.sink);
        Object result = this.flow.collect(forwarding, continuation);
        // A suspension marker is passed up unchanged so the coroutine can resume; any other
        // completion is reported as Unit.
        if (result == SuspensionState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
