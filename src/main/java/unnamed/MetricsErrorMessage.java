/*
 * Supplies a fixed log message for a failed metrics send as a no-argument Kotlin lambda; its
 * single INSTANCE is created once when the class loads.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MetricsErrorMessage extends Lambda implements Function0 {
   public static final MetricsErrorMessage INSTANCE;

   @Override
   public final Object invoke() {
      return "Send metrics event from initController was failed";
   }

   static {
      INSTANCE = new MetricsErrorMessage(0);
   }

   /**
    * Arity 0 matches the Function0 shape of invoke.
    */
   public MetricsErrorMessage(int arity) {
      super(arity);
   }
}
