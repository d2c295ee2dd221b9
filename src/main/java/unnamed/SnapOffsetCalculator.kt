/*
 * Wraps a decay calculator to produce a snapped offset from snapState. When the decay offset is
 * zero or direction plus velocity stays inside 0 to input, it returns -f, plus p() when F is true,
 * clamped to ±input, or 0 if f is near zero. Otherwise it steps from -f by p() until it reaches or
 * passes the decay offset.
 */
package unnamed

import kotlin.math.abs

class SnapOffsetCalculator(
    val snapState: red,
    val decayCalculator: bz1
) : bz1 {

    override fun a(
        direction: Float,
        velocity: Float,
        input: Float
    ): Float {
        val decayOffset = decayCalculator.a(direction, velocity, input)
        val crossesBound = if (direction > 0f) {
            direction + velocity > input
        } else {
            direction + velocity <= 0f
        }

        return if (abs(decayOffset) == 0f || !crossesBound) {
            if (abs(snapState.f) < 1e-6) return 0f

            (snapState.f * -1.0f)
                .let {
                    if ((snapState.F as rdg).value as Boolean) it + snapState.p() else it
                }
                .coerceIn(-input, input)
        } else {
            // With f = 10, p() = 50 and a decay offset of 120, the target goes -10, 40, 90, 140
            // and stops at 140.
            var target = snapState.f * -1.0f

            // step by p() until the target reaches the decay offset
            while (decayOffset > 0 && target < decayOffset) {
                target += snapState.p()
            }

            while (decayOffset < 0 && target > decayOffset) {
                target -= snapState.p()
            }

            target
        }
    }
}
