/*
 * Flow whose collect routes the wrapped flow's values to the downstream collector through a
 * ForwardingCollector.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ru.fp.sdk.corext.ForwardingCollector;

public final class SuspendCollectorWrapper implements ValueFlow {
   public final FilterNotNullFlow flow;

   public SuspendCollectorWrapper(FilterNotNullFlow flow) {
      this.flow = flow;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      ForwardingCollector forwarding = new ForwardingCollector(collector, 1);
      Object result = this.flow.collect(forwarding, continuation);
      // If collection suspends, the suspension marker is returned so the caller suspends too. Any
      // other completion value is replaced by Unit, because collect produces no result.
      return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
