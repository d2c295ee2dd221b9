/*
 * Estimates how far a fling would travel from its velocity, scroller friction and deceleration
 * constants, and hands the velocity to the edge effect only when that estimate fits within the
 * effect's current distance times the given distance.
 */
package unnamed

import android.os.Build
import android.widget.EdgeEffect
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

object EdgeEffectAbsorber {

    fun absorbEdgeEffect(edgeEffect: EdgeEffect, velocity: Float, distance: Float, density: DensityConverter): Float {
        // Deceleration coefficient of a fling, scaled by the screen density
        val physicalCoefficient = (density.density * 386.0878f * 160.0f * 0.84f).toDouble()
        val startVelocity = (abs(velocity) * 0.35f).toDouble()
        val frictionCoefficient = ScrollerConstants.scrollFriction * physicalCoefficient
        val deceleration = ln(startVelocity / frictionCoefficient)
        val targetDistance = (exp(
            ScrollerConstants.flingDecelerationRatio / ScrollerConstants.decelerationMinusOne * deceleration
        ) * frictionCoefficient).toFloat()

        var absorb: Float
        // Below API 31 the threshold is 0, so absorbing needs a non-positive estimate. Returns the
        // full velocity when absorbed, otherwise 0.
        if (targetDistance <= (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(edgeEffect) else 0f) * distance) {
            absorb = velocity
            val clampedVelocity = MathUtils2.roundToInt(velocity)
            if (Build.VERSION.SDK_INT >= 31) {
                edgeEffect.onAbsorb(clampedVelocity)
            } else {
                // Before API 31 onAbsorb runs only once the effect has finished, yet the velocity
                // is still returned as consumed.
                if (edgeEffect.isFinished) {
                    edgeEffect.onAbsorb(clampedVelocity)
                }
            }
        } else {
            absorb = 0f
        }
        return absorb
    }
}
