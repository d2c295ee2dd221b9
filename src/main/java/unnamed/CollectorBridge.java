/*
 * Adapts a ValueProvider4 into a ValueFlow. Collecting wraps the downstream FlowCollector in a
 * CollectorWrapper and hands it to the provider, so values reach the collector through that
 * wrapper.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class CollectorBridge implements ValueFlow {
    public final ValueProvider4 flow;

    public CollectorBridge(ValueProvider4 valueProvider4) {
        this.flow = valueProvider4;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation $completion) {
        Object result = this.flow.provide(new CollectorWrapper(flowCollector), $completion);
        // The COROUTINE_SUSPENDED marker must go back unchanged so the caller suspends. A
        // completed provider call is reported as Unit instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
