/*
 * Wraps a single ViewStructure reference, set once in the constructor.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHolder {
   public final ViewStructure structure;

   public ViewStructureHolder(ViewStructure structure) {
      this.structure = structure;
   }
}
