package unnamed

import android.view.Window
import androidx.core.view.WindowCompat

/** Window helpers (androidx core's WindowCompat). */
object WindowUtils {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }
}
