/*
 * Adapter that invokes the owner's optional callback, if it is set at call time, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CallbackInvoker4 implements Function0 {
   public final OnBackRequestHandler owner;

   public CallbackInvoker4(OnBackRequestHandler owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The field is read on each call rather than captured at construction, so a callback
      // assigned later, or cleared to null, takes effect.
      Function0<Unit> callback = this.owner.callback;
      if (callback != null) {
         callback.invoke();
      }

      return Unit.INSTANCE;
   }
}
