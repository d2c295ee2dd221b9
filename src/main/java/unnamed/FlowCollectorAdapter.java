/*
 * Collects the source flow through a LogoIconFlowCollector that combines the downstream collector
 * with the stored sink.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class FlowCollectorAdapter implements ValueFlow {
  public final FilterNotNullFlow source;
  public final FlowSink collector;

  public FlowCollectorAdapter(FilterNotNullFlow source, FlowSink collector) {
    this.source = source;
    this.collector = collector;
  }

  @Override
  public final Object collect(final FlowCollector flowCollector, Continuation continuation) {
    LogoIconFlowCollector adapterInstance = new LogoIconFlowCollector(flowCollector, collector);
    Object result = source.collect(adapterInstance, continuation);
    // A suspended source collection is passed straight back so the caller suspends too. Any other
    // result is reported as Unit.
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }
}
