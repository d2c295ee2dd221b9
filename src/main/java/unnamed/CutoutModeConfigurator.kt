/*
 * Sets the given window layout params so the window always lays out into display cutout areas.
 */
package unnamed

import android.view.WindowManager

internal object CutoutModeConfigurator {
    fun setAlwaysCutoutMode(layoutParams: WindowManager.LayoutParams) {
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
