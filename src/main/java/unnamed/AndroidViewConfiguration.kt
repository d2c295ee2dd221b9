/*
 * Adapts Android's ViewConfiguration to the TouchConfiguration interface, converting each platform
 * value to Long or Float. The double-tap and long-press timeouts come from static
 * ViewConfiguration getters, and the rest come from the wrapped instance's scaled values.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

internal class AndroidViewConfiguration(private val viewConfiguration: ViewConfiguration) : TouchConfiguration {
    override fun doubleTapTimeout(): Long = ViewConfiguration.getDoubleTapTimeout().toLong()

    override fun longPressTimeout(): Long = ViewConfiguration.getLongPressTimeout().toLong()

    override fun minimumFlingVelocity(): Float = viewConfiguration.scaledMinimumFlingVelocity.toFloat()

    override fun handwritingSlop(): Float {
        // Scaled handwriting values exist only from API 34, so older devices get fixed fallbacks:
        // 2f here and 16f for the line margin below.
        return if (Build.VERSION.SDK_INT >= 34) {
            viewConfiguration.scaledHandwritingSlop.toFloat()
        } else {
            2f
        }
    }

    override fun maximumFlingVelocity(): Float = viewConfiguration.scaledMaximumFlingVelocity.toFloat()

    override fun touchSlop(): Float = viewConfiguration.scaledTouchSlop.toFloat()

    override fun handwritingGestureLineMargin(): Float {
        return if (Build.VERSION.SDK_INT >= 34) {
            viewConfiguration.scaledHandwritingGestureLineMargin.toFloat()
        } else {
            16f
        }
    }
}
