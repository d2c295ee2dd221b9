/*
 * Function0 that returns a new SwitchingProvider(0) when kind is 0, and ErrorEmailQuarantined.b()
 * for any other kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.model.ErrorEmailQuarantined;

public final class LazyFactory implements Function0 {
   public final int kind;

   public LazyFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            return new SwitchingProvider(0);
         default:
            return ErrorEmailQuarantined.b();
      }
   }
}
