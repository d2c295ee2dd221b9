/*
 * Mutable list row whose identity is its key when one is set, and otherwise its label, description
 * and two flags.
 */
package unnamed;

import java.util.Objects;

public final class ListEntry {
   public String description;
   public String key;
   public String label;
   public boolean selected;
   public boolean visible;

   @Override
   public final boolean equals(Object o) {
      if (o != null && o instanceof ListEntry) {
         ListEntry other = (ListEntry)o;
         String key = this.key;
         String otherKey = other.key;
         // Entries with a key compare by key alone.
         if (key != null || otherKey != null) {
            return Objects.equals(key, otherKey);
         }

         // Objects.toString turns a null label into the text "null", so a null label equals a
         // literal "null" label.
         String label = Objects.toString(this.label);
         String otherLabel = Objects.toString(other.label);
         if (Objects.equals(label, otherLabel) && Objects.equals(this.description, other.description) && Boolean.valueOf(this.selected).equals(other.selected) && Boolean.valueOf(this.visible).equals(other.visible)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      String key = this.key;
      // Mirrors equals: keyed entries hash by key and unkeyed ones by the same four fields, so
      // equal entries hash alike.
      if (key != null) {
         return key.hashCode();
      } else {
         String label = Objects.toString(this.label);
         String description = this.description;
         boolean selected = this.selected;
         boolean visible = this.visible;
         return Objects.hash((Object[])(new Object[]{label, description, selected, visible}));
      }
   }
}
