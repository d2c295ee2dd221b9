/*
 * Function0 that, when invoked, passes its stored argument to the receiver's handle method and
 * returns Unit; both values are fixed at construction.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class BoundCallback implements Function0 {
   public final EffectHandler2 receiver;
   public final Object argument;

   public BoundCallback(EffectHandler2 receiver, Object argument) {
      this.receiver = receiver;
      this.argument = argument;
   }

   public final Object invoke() {
      this.receiver.handle(this.argument);
      return Unit.INSTANCE;
   }
}
