/*
 * Flow source that collects the upstream flow through an ErrorMappingCollector wrapped around the
 * caller's collector. If upstream collection suspends, the suspension marker is passed back
 * unchanged so the coroutine can resume; on completion Unit is returned.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class CoroutineActionAdapter implements FlowSource {
    public final FilterNotNullFlow upstream;

    public CoroutineActionAdapter(FilterNotNullFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, SuspendContinuation continuation) {
        ErrorMappingCollector mappingCollector = new ErrorMappingCollector(collector);
        Object result = upstream.collect(mappingCollector, continuation);
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
