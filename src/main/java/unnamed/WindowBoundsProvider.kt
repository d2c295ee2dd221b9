package unnamed

import android.app.Activity
import android.graphics.Rect

/**
 * Provides the window bounds of an activity.
 */
interface WindowBoundsProvider {
    /**
     * Takes the activity on each call, so one provider serves any activity.
     */
    fun getWindowBounds(activity: Activity): Rect
}
