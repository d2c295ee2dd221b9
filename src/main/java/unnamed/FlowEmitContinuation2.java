/*
 * Continuation frame for ForwardingCollector.emit. When a suspended emit resumes, the frame stores
 * the resume result and calls emit again, passing itself so the collector continues from the saved
 * label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import ru.fp.sdk.corext.ForwardingCollector;

public final class FlowEmitContinuation2 extends ContinuationImpl {
   public int label;
   public Object result;
   public final ForwardingCollector collector;

   public FlowEmitContinuation2(ForwardingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering emit.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
