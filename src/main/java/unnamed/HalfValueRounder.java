/*
 * Halves the first Integer argument as a float, doubles it and rounds to an int, e.g. 7 → 3.5 → 7;
 * the second argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class HalfValueRounder implements Function2 {
   @Override
   public final Object invoke(Object value, Object others) {
      int intValue = (Integer) value;
      return Math.round((1.0F + 1.0F) * ((intValue + 0) / 2.0F));
   }
}
