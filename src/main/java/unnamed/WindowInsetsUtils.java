/*
 * Passes zero appearance and zero mask to the controller; a zero mask selects no bar flags to
 * change.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsUtils {
    public static void clearSystemBarsAppearance(WindowInsetsController controller) {
        controller.setSystemBarsAppearance(0, 0);
    }
}
