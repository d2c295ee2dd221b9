/*
 * Zero-argument function whose result depends on variant: 0 evaluates a condition for a source's
 * key, and any other value returns the target as a list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CompositeConditionSupplier implements Function0 {
   public final int variant;
   public final Object target;

   public CompositeConditionSupplier(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int variant = this.variant;
      Object target = this.target;
      switch (variant) {
         case 0:
            {
               CompositeConditionSource source = (CompositeConditionSource) target;
               ConditionController controller = source.controller;
               // Runs before currentState is read, so the evaluated snapshot comes from an
               // initialized controller.
               controller.ensureInitialized();
               return ConditionEvaluator.evaluate((ConditionSnapshot) controller.currentState.getValue(), source.key);
            }
         default:
            // For non-zero variants the target must be an ArrayList, or this cast throws
            // ClassCastException.
            return (ArrayList) target;
      }
   }
}
