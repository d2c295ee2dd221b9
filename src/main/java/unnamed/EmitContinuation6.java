/*
 * Holds suspend-resume state for SpayOrderInfoEmitter.emit: on resume it records the result and
 * calls emit again with null and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SpayOrderInfoEmitter owner;

   public EmitContinuation6(SpayOrderInfoEmitter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label and keeps its other bits; emit then receives this continuation
      // with that bit raised.
      this.label |= 0x80000000;
      return this.owner.emit(null, this);
   }
}
