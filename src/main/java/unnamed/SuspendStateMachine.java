/*
 * Continuation state for a suspending execute call. On resumption it saves the result, sets the
 * sign bit of label so execute can tell a resumption from a new call, and re-enters owner.execute
 * with itself so work continues from the stored label.
 */
package unnamed;

public final class SuspendStateMachine extends SuspendContinuation4 {
   public Object result;
   public int label;
   public final SuspendingSource owner;
   public SuspendingSource savedState;

   public SuspendStateMachine(SuspendingSource owner, SuspendContinuation4 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return owner.execute(null, this);
   }
}
