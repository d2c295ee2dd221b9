/*
 * Abstract base storing an index and an enabled flag, both fixed when the object is constructed.
 */
package unnamed;

public abstract class AbstractFlaggedItem {
   public final boolean enabled;
   public final int index;

   public AbstractFlaggedItem(int index, boolean enabled) {
      this.index = index;
      this.enabled = enabled;
   }
}
