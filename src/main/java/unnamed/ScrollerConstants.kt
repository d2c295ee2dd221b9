/*
 * Caches system scroll friction, ln(0.78)/ln(0.9) ≈ 2.358, and that ratio minus one, ≈ 1.358.
 */
package unnamed

import android.view.ViewConfiguration

object ScrollerConstants {
    val scrollFriction = ViewConfiguration.getScrollFriction()
    val flingDecelerationRatio: Double = Math.log(0.78) / Math.log(0.9)
    val decelerationMinusOne: Double = flingDecelerationRatio - 1.0
}
