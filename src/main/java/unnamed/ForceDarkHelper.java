/*
 * Opts a single view out of force dark; the call needs API level 29 or higher.
 */
package unnamed;

import android.view.View;

public final class ForceDarkHelper {
  public static void disableForceDark(View view) {
    view.setForceDarkAllowed(false);
  }
}
