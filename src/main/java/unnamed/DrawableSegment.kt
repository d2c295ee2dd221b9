package unnamed

import androidx.compose.ui.graphics.AndroidPath

interface DrawableSegment {
    val length: Float

    /**
     * Both operations take an AndroidPath from the caller instead of holding one.
     */
    fun containsPoint(x: Float, y: Float, path: AndroidPath): Boolean

    fun drawSegment(path: AndroidPath)
}
