package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

/**
 * Dark status-bar icons (for a light status bar) when light is true, light icons otherwise.
 */
fun Window.setLightStatusBar(light: Boolean) {
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars = light
}
