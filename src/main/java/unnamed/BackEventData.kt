/*
 * Copies the touch position, progress and swipe edge out of a platform BackEvent at construction,
 * and keeps no reference to the event itself.
 */
package unnamed

import android.window.BackEvent

class BackEventData(backEvent: BackEvent) {
    val touchX: Float = backEvent.getTouchX()
    val touchY: Float = backEvent.getTouchY()
    val progress: Float = backEvent.getProgress()
    val swipeEdge: Int = backEvent.getSwipeEdge()

    override fun toString(): String {
        return "BackEventCompat{touchX=$touchX, touchY=$touchY, " +
            "progress=$progress, swipeEdge=$swipeEdge}"
    }
}
