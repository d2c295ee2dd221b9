/*
 * Turns one of two upstream sources into a collectable flow, chosen by a variant fixed at
 * construction. Variant 0 collects a shared flow's upstream through a multiple-cards filter that
 * wraps the downstream collector. Any other variant dispatches an emitting source into a wrapper
 * around the collector. In both cases a suspension marker is returned unchanged, and any other
 * result is replaced with Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowCollectorAdapter3 implements ValueFlow {
    public final int variant;
    public final ValueProvider4 flow;

    public FlowCollectorAdapter3(ValueProvider4 valueProvider4, int i) {
        this.variant = i;
        this.flow = valueProvider4;
    }

    @Override // unnamed.ValueFlow
    public final Object collect(FlowCollector valueCollector, Continuation continuation2) {
        Unit unitValue = Unit.INSTANCE;
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0:
                SharedFlowWrapper sharedFlow = (SharedFlowWrapper) this.flow;
                MultipleCardsFilter filter = new MultipleCardsFilter(valueCollector);
                Object k = sharedFlow.upstream.collect(filter, continuation2);
                // Returning the marker as is lets the calling coroutine suspend; a completed
                // collect reports Unit whatever the upstream returned.
                if (k != suspendMarker) {
                    k = unitValue;
                }
                return k;
            default:
                Object k2 = ((EmittingSource) this.flow).dispatch(new ru.fp.sdk.corext.gi(valueCollector), continuation2);
                if (k2 != suspendMarker) {
                    k2 = unitValue;
                }
                return k2;
        }
    }
}
