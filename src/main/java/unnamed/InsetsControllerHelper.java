/*
 * Static helper that turns on the light status bar appearance of a window; since the mask covers
 * only that flag, the other appearance flags are left unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class InsetsControllerHelper {

    public static void setLightStatusBars(WindowInsetsController wic) {
        wic.setSystemBarsAppearance(
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
        );
    }
}
