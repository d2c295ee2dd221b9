package unnamed

import android.window.BackEvent

/**
 * Reads all four values once at construction, so later reads never go back to the BackEvent.
 */
class BackEventData(backEvent: BackEvent) {
    val touchX: Float = getTouchX(backEvent)
    val touchY: Float = getTouchY(backEvent)
    val progress: Float = getProgress(backEvent)
    val swipeEdge: Int = getSwipeEdge(backEvent)

    override fun toString(): String {
        return "BackEventCompat{touchX=$touchX, touchY=$touchY, " +
            "progress=$progress, swipeEdge=$swipeEdge}"
    }
}
