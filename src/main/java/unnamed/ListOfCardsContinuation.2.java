/*
 * Continuation state for a suspending fetchListOfCards call. On resumption it stores the result,
 * marks the label, and calls fetchListOfCards again with itself so the owner can carry on from the
 * saved label.
 */
package unnamed;

import spay.sdk.domain.model.request.ListOfCardsRequestBody;

public final class ListOfCardsContinuation extends SuspendContinuation4 {
   public Object result;
   public int label;
   public final SuspendAction owner;
   public SuspendAction savedState;
   public ListOfCardsRequestBody requestBody;

   public ListOfCardsContinuation(SuspendAction owner, SuspendContinuation4 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label lets fetchListOfCards tell a resumption from a new call,
      // while the remaining bits keep the suspension point.
      this.label |= Integer.MIN_VALUE;
      return owner.fetchListOfCards(null, this);
   }
}
