/*
 * Adjusts a requested timeout for the user's accessibility settings, using Long.MAX_VALUE to mean
 * no limit. On Android Q and later the system's recommended timeout for the content flags decides.
 * Before Q, the original value stays unless the content is interactive and touch exploration is
 * on.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_CONTROLS
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_ICONS
import android.view.accessibility.AccessibilityManager.FLAG_CONTENT_TEXT

class AccessibilityTimeoutProvider(context: Context) : TimeoutProvider {
    private val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    override fun adjustTimeout(
        originalTimeoutMillis: Long,
        hasInteractiveControl: Boolean
    ): Long {
        // Values at or above Int.MAX_VALUE cannot be passed to the Int-based system call, so they
        // are returned as given.
        if (originalTimeoutMillis < Int.MAX_VALUE) {
            // The controls flag is added only for interactive content, so the system can recommend
            // a timeout that accounts for it.
            val flags =
                if (hasInteractiveControl) FLAG_CONTENT_ICONS or FLAG_CONTENT_TEXT or FLAG_CONTENT_CONTROLS else FLAG_CONTENT_ICONS or FLAG_CONTENT_TEXT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val adjustedHintTimeout =
                    accessibilityManager.getRecommendedTimeoutMillis(originalTimeoutMillis.toInt(), flags)
                if (adjustedHintTimeout != Int.MAX_VALUE) {
                    // Int.MAX_VALUE from the system falls through to an unlimited timeout
                    return adjustedHintTimeout.toLong()
                }
            } else if (!hasInteractiveControl || !accessibilityManager.isTouchExplorationEnabled) {
                return originalTimeoutMillis
            }
            // Reached on Q and later when the system answered Int.MAX_VALUE, or before Q when
            // touch exploration is on and the content is interactive.
            return Long.MAX_VALUE
        }
        return originalTimeoutMillis
    }

}
