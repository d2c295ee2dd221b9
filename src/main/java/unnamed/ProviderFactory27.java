/*
 * Returns a new StateHolder built with argument 0 on each call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory27 implements Function0 {
   @Override
   public final Object invoke() {
      return new StateHolder(0);
   }
}
