package ru.ralnotra.android.common.ui.widget.multitouch

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.annotation.FloatRange

/**
 * Splits [touchableView] by width into left, right and optional center areas.
 * Use [areaWidthPercent] to specify your left/right areas.
 * Clicks in the center area go to the optional center onClickListener.
 */
class AreaClickOnGestureListener(
    private val touchableView: View,
    private val onLeftClickListener: View.OnClickListener,
    private val onRightClickListener: View.OnClickListener,
    private val onCenterClickListener: View.OnClickListener? = null
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * The setter clamps to 0..0.5, so the two side areas never overlap; at 0 both sides are empty
     * and every tap is a center tap.
     */
    @FloatRange(from = 0.05, to = 0.5)
    var areaWidthPercent: Float = 0.45f
        set(value) {
            field = value.coerceIn(0F, 0.5F)
        }

    override fun onDown(event: MotionEvent): Boolean {
        val tWidth: Float = touchableView.width.toFloat()
        val areaWidth = tWidth * areaWidthPercent

        // Claiming the down only where a tap could be handled lets taps in the center fall through
        // to other handlers when there is no center listener.
        return event.x < areaWidth || event.x > tWidth - areaWidth || onCenterClickListener != null
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val tWidth: Float = touchableView.width.toFloat()

        // width of each of the left/right areas
        val areaWidth = tWidth * areaWidthPercent

        // everything between the left and right areas is the center area
        return when {
            event.x < areaWidth -> {
                onLeftClickListener.onClick(touchableView)
                true
            }
            // With a 1000px view and 0.45, x below 450 is left, above 550 is right, and 450..550
            // is center.
            event.x > tWidth - areaWidth -> {
                onRightClickListener.onClick(touchableView)
                true
            }
            onCenterClickListener != null -> {
                onCenterClickListener.onClick(touchableView)
                true
            }
            else -> false
        }
    }
}
