/*
 * Mutable two-slot holder; only the two-argument constructor types first as Serializable, and the
 * fields themselves accept any object.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Serializable;

public final class SerializablePair {
   public Object first;
   public Object second;

   public SerializablePair(@Nullable Serializable first, @Nullable Object second) {
      this.first = first;
      this.second = second;
   }

   public SerializablePair() {
   }
}
