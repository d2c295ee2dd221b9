/*
 * Defines a fixed set of float spring animation specs. The default object creates each spec once
 * and returns the same instance on every call.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec

interface SpringSpecs {
    fun getFastSpring(): SpringSpec<Float>

    fun getFastestSpring(): SpringSpec<Float>

    fun getHighSpring(): SpringSpec<Float>

    fun getLowSpring(): SpringSpec<Float>

    fun getMediumLowSpring(): SpringSpec<Float>

    fun getMediumSpring(): SpringSpec<Float>

    object DefaultSpringSpecs : SpringSpecs {
        // A damping ratio of 0.9 lets these three springs overshoot slightly. Stiffness values of
        // 300, 700 and 1400 make them settle progressively faster.
        private val highSpring: SpringSpec<Float> = SpringSpec(
            dampingRatio = 0.9f,
            stiffness = 1400f
        )

        private val lowSpring: SpringSpec<Float> = SpringSpec(
            dampingRatio = 0.9f,
            stiffness = 300f
        )

        private val mediumSpring: SpringSpec<Float> = SpringSpec(
            dampingRatio = 0.9f,
            stiffness = 700f
        )

        // A damping ratio of 1.0 is critical damping, so these three reach the target without
        // overshoot. At 3800, the fastest spec is the stiffest of all six.
        private val mediumLowSpring: SpringSpec<Float> = SpringSpec(
            dampingRatio = 1.0f,
            stiffness = 800f
        )

        private val fastestSpring: SpringSpec<Float> = SpringSpec(
            dampingRatio = 1.0f,
            stiffness = 3_800f
        )

        private val fastSpring: SpringSpec<Float> = SpringSpec(
            dampingRatio = 1.0f,
            stiffness = 1_600f
        )

        override fun getHighSpring(): SpringSpec<Float> = highSpring

        override fun getLowSpring(): SpringSpec<Float> = lowSpring

        override fun getMediumSpring(): SpringSpec<Float> = mediumSpring

        override fun getFastestSpring(): SpringSpec<Float> = fastestSpring

        override fun getFastSpring(): SpringSpec<Float> = fastSpring

        override fun getMediumLowSpring(): SpringSpec<Float> = mediumLowSpring
    }
}
