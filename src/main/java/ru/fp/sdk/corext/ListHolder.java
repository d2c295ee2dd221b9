/*
 * Wraps a list as a Batch. A ListHolder equals another ListHolder whose list is equal element by
 * element, and its hash is the list's own hash. items must not be null, because equals and
 * hashCode call it directly.
 */
package ru.fp.sdk.corext;

import java.util.List;
import java.util.UUID;

public final class ListHolder implements Batch {
   public final List items;

   public ListHolder(List items) {
      this.items = items;
   }

   @Override
   public String toString() {
      return UUID.randomUUID().toString();
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ListHolder) {
            ListHolder holder = (ListHolder) other;
            if (this.items.equals(holder.items)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }
}
