/*
 * Fixes MotionViewConfig to View and passes null to its constructor; the constructor is protected,
 * so only subclasses and package code can create it.
 */
package unnamed;

import android.view.View;

public final class ViewTarget extends MotionViewConfig<View> {
   protected ViewTarget() {
      super(null);
   }
}
