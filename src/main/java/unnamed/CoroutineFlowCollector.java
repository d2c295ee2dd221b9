/*
 * A flow that wraps each downstream collector in a MappingFlowCollector and hands the wrapper to
 * the delegate, so values pass through that wrapper before reaching the collector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineFlowCollector implements ValueFlow {
   public final ValueProvider4 delegate;

   public CoroutineFlowCollector(ValueProvider4 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      MappingFlowCollector mappingCollector = new MappingFlowCollector(collector);
      Object result = this.delegate.collect(mappingCollector, continuation);
      // A suspended delegate returns the suspension marker, which must be passed up unchanged; any
      // other result means collection has finished and is reported as Unit.
      if (result == SuspensionState.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
