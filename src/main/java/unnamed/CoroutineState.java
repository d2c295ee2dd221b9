/*
 * Resumption state for ExchangeTokenRepository.applyState: invokeSuspend stores the result, sets
 * label's top bit and re-enters applyState with null arguments and this object, so it continues
 * from label.
 */
package unnamed;

public final class CoroutineState extends SuspendContinuation4 {
   public Object result;
   public int label;
   public final ExchangeTokenRepository host;

   public CoroutineState(ExchangeTokenRepository exchangeTokenRepository, SuspendContinuation4 suspendContinuation4) {
      super(suspendContinuation4);
      this.host = exchangeTokenRepository;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return this.host.applyState(null, null, null, this);
   }
}
