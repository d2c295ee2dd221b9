/*
 * Holds a floating action button together with a counter starting at 0 and a visibility flag
 * starting false.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
   public final FloatingActionButton fab;
   public int counter = 0;
   public boolean visible = false;

   public FabState(FloatingActionButton fab) {
      this.fab = fab;
   }
}
