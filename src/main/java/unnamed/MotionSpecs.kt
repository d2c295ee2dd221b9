/*
 * Provides a default LocalProvider built from SpecFactory(0) and a damped FloatSpec that offsets
 * initial by a velocity-based step.
 */
package unnamed

object MotionSpecs {
    val defaultSpec: LocalProvider<FloatSpec>
    val dampedSpec: FloatSpec

    init {
        val factory = SpecFactory(0)
        defaultSpec = LocalProvider(factory)
        dampedSpec = object: FloatSpec {
            override fun calculate(initial: Float, target: Float, velocity: Float): Float {
                val overshoot = Math.abs(target + initial - initial)

                val speed = velocity * 0.3f - overshoot * 0.0f

                // For initial 0, target 2 and velocity 5, overshoot is 2 and speed is 1.5. Since
                // 3.5<2 fails, the result is 0-1.5=-1.5.
                return initial - if (overshoot <= velocity && velocity - speed < overshoot) {
                    velocity - overshoot
                } else {
                    speed
                }
            }
        }
    }
}
