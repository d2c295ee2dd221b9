/*
 * Lets hidden system bars show transiently on a swipe, using platform behavior value 2.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
   public static void applyTransientSwipeBehavior(WindowInsetsController controller) {
      controller.setSystemBarsBehavior(2);
   }
}
