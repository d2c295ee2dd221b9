/*
 * Supplies a new, empty ArrayDeque on every get() call, never a shared instance.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ArrayDequeFactory implements ValueSupplier3 {
   @Override
   public final Object get() {
      return new ArrayDeque<>();
   }
}
