/*
 * Wraps another Function0 so that invoking it runs that action, discards the action's own result
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingFunction0 implements Function0 {
   public final Function0 action;

   public DelegatingFunction0(Function0 action) {
      this.action = action;
   }

   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
