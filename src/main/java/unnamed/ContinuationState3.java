/*
 * Saved state for a suspended exchangeToken call, keeping its label, service, repository, result
 * and tag across resumption.
 */
package unnamed;

public final class ContinuationState3 extends SuspendContinuation4 {
   public int label;
   public final ExchangeTokenService owner;
   public ExchangeTokenService savedService;
   public Object repository;
   public Object result;
   public String tag;

   public ContinuationState3(ExchangeTokenService owner, SuspendContinuation4 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.exchangeToken(null, null, this);
   }
}
