/*
 * Models a damped spring for one float value. The constructor stores the damping ratio and the
 * square root of the stiffness in a SpringState. Position and velocity are read from one packed
 * computeState result, and getDurationNanos estimates the settling time. That estimate scales
 * displacement and velocity by timeScale and finds the roots of x'' + 2ζ√k·x' + k·x = 0. It then
 * uses a closed form when underdamped, or Newton-refined guesses when overdamped or critically
 * damped, to find when the offset from the target reaches magnitude 1.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sqrt

class SpringMotion(
    dampingRatio: Float,
    stiffness: Float,
    val timeScale: Float
) : VectorizedMotion {
    /**
     * getPosition and getVelocity overwrite its mass on every call; getDurationNanos reads only
     * its frequency and damping ratio.
     */
    val spring: SpringState

    init {
        val state = SpringState()
        state.mass = 1f
        state.naturalFrequency = sqrt(50.0)
        state.dampingRatio = 1f
        if (dampingRatio < 0f) {
            throwIllegalArgument("Damping ratio must be non-negative")
        }
        state.dampingRatio = dampingRatio
        // Validates the stiffness already set, before the new one is applied
        val currentFrequency = state.naturalFrequency
        if ((currentFrequency * currentFrequency).toFloat() <= 0f) {
            throwIllegalArgument("Spring stiffness constant must be positive.")
        }
        // Stiffness is kept as its square root; getDurationNanos squares it back, e.g. 400 → 20 →
        // 400, up to rounding.
        state.naturalFrequency = sqrt(stiffness.toDouble())
        spring = state
    }

    /**
     * Always zero, whatever arguments are given.
     */
    override fun getStartVelocity(initialValue: Float, targetValue: Float, startVelocity: Float): Float = 0f

    override fun getPosition(
        playTimeNanos: Long,
        initialValue: Float,
        cancellationValue: Float,
        targetValue: Float
    ): Float {
        // Truncates to whole milliseconds, e.g. 16,999,999 ns becomes 16 ms.
        val playTimeMillis = playTimeNanos / 1000000L
        spring.mass = cancellationValue
        // The computed state packs the position into the high 32 bits
        return Float.fromBits((spring.computeState(initialValue, targetValue, playTimeMillis) shr 32).toInt())
    }

    override fun getVelocity(
        playTimeNanos: Long,
        initialValue: Float,
        cancellationValue: Float,
        targetValue: Float
    ): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        spring.mass = cancellationValue
        // The computed state packs the velocity into the low 32 bits
        return Float.fromBits((spring.computeState(initialValue, targetValue, playTimeMillis) and 0xFFFFFFFFL).toInt())
    }

    override fun getDurationNanos(initialValue: Float, targetValue: Float, startVelocity: Float): Long {
        val naturalFreq = spring.naturalFrequency
        val stiffness = (naturalFreq * naturalFreq).toFloat()
        val damping = spring.dampingRatio
        // Dividing by timeScale means the magnitude-1 threshold is in scaled units, e.g. timeScale
        // 0.01 turns a 5-unit displacement into 500.
        val initialDisplacement = (initialValue - targetValue) / timeScale
        val initialVelocity = startVelocity / timeScale
        val durationMillis: Long
        // The final ×1,000,000 keeps this value within Long range.
        if (damping == 0f) {
            // Some large value, so that the animation effectively never finishes
            durationMillis = 9_223_372_036_854L
        } else {
            val stiffnessValue = stiffness.toDouble()
            val dampingValue = damping.toDouble()
            var velocity = initialVelocity.toDouble()
            val displacement = initialDisplacement.toDouble()
            // Roots of r² + c·r + k, e.g. k = 100, ζ = 2: c = 40, discriminant 1200, r1 ≈ -2.68,
            // r2 ≈ -37.32; a negative discriminant gives r1 = -c/2 and imaginaryPart as the
            // oscillation frequency.
            val dampingCoefficient = sqrt(stiffnessValue) * (dampingValue * 2.0)
            val discriminant = dampingCoefficient * dampingCoefficient - stiffnessValue * 4.0
            val realRoot = if (discriminant < 0.0) 0.0 else sqrt(discriminant)
            val imaginaryRoot = if (discriminant < 0.0) sqrt(abs(discriminant)) else 0.0
            val r1 = (-dampingCoefficient + realRoot) * 0.5
            val imaginaryPart = imaginaryRoot * 0.5
            val r2 = (-dampingCoefficient - realRoot) * 0.5

            if (displacement == 0.0 && velocity == 0.0) {
                // No initial disturbance, return immediately
                durationMillis = 0L
            } else {
                // Mirrors the motion so the start offset p0 is positive; velocity flips with it.
                if (displacement < 0.0) {
                    velocity = -velocity
                }
                val p0 = abs(displacement)
                var error = Double.MAX_VALUE
                var dt: Double

                if (dampingValue > 1.0) {
                    // Overdamped
                    var signedOne = 1.0
                    val rootDiff = r1 - r2
                    // Solves c1 + c2 = p0 and c1·r1 + c2·r2 = velocity for x(t) = c1·e^(r1·t) +
                    // c2·e^(r2·t).
                    val c2 = (r1 * p0 - velocity) / rootDiff
                    val c1 = p0 - c2

                    // estimate the asymptotic approximation for both sides
                    dt = ln(abs(1.0 / c1)) / r1
                    // Each estimate is when one exponential term alone decays to magnitude 1.
                    val dt2 = ln(abs(1.0 / c2)) / r2

                    // use the larger of the two estimates when both are finite
                    if (dt.isFinite()) {
                        if (dt2.isFinite()) {
                            dt = max(dt, dt2)
                        }
                    } else {
                        dt = dt2
                    }

                    val c1r1 = c1 * r1
                    // Time where the velocity c1·r1·e^(r1·t) + c2·r2·e^(r2·t) is zero; signedOne
                    // -1 makes Newton solve x = 1, signedOne 1 solves x = -1.
                    val tInflection = ln(c1r1 / (-c2 * r2)) / (r2 - r1)
                    if (tInflection.isNaN() || tInflection <= 0.0) {
                        signedOne = -1.0
                    } else if (tInflection > 0.0 &&
                        -(exp(tInflection * r2) * c2 + exp(r1 * tInflection) * c1) < 1.0
                    ) {
                        if (c2 > 0.0 && c1 < 0.0) {
                            dt = 0.0
                        }
                        signedOne = -1.0
                    } else {
                        // The overshoot passes -1, so the guess is the time where x'' is zero, and
                        // Newton targets x = -1.
                        dt = ln(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff
                    }

                    val c2r2 = c2 * r2
                    // Newton is skipped when the derivative at dt is below 0.0001, where its step
                    // would divide by almost zero.
                    if (!(abs(exp(r2 * dt) * c2r2 + exp(r1 * dt) * c1r1) < 0.0001)) {
                        // Newton's method
                        var iterations = 0
                        // Stops once a step moves dt by under 0.001 or after 100 steps.
                        while (error > 0.001 && iterations < 100) {
                            iterations++
                            val r1t = r1 * dt
                            val r2t = r2 * dt
                            val position = exp(r2t) * c2 + exp(r1t) * c1 + signedOne
                            val next = dt - position / (exp(r2t) * c2r2 + exp(r1t) * c1r1)
                            error = abs(dt - next)
                            dt = next
                        }
                    }
                } else if (dampingValue < 1.0) {
                    // Underdamped
                    val c2 = (velocity - r1 * p0) / imaginaryPart
                    // Time when the decay envelope e^(r1·t)·√(c2² + p0²) reaches 1, e.g. k = 100,
                    // ζ = 0.5, p0 = 10, velocity 0: r1 = -5, c2 ≈ 5.77, amplitude ≈ 11.55, dt ≈
                    // 0.489 s.
                    dt = ln(1.0 / sqrt(c2 * c2 + p0 * p0)) / r1
                } else {
                    // Critically damped
                    var signedOne = -1.0
                    val r1p0 = r1 * p0
                    // With x(t) = (p0 + c2·t)·e^(r1·t), this makes x'(0) equal velocity.
                    val c2 = velocity - r1p0
                    dt = ln(abs(1.0 / p0)) / r1
                    val logInverse = ln(abs(1.0 / c2))
                    var estimate = logInverse
                    repeat(6) {
                        // Six fixed-point steps of r1·t = ln(1/|c2|) - ln|t|, estimating when
                        // |c2|·t·e^(r1·t) reaches 1.
                        estimate = logInverse - ln(abs(estimate / r1))
                    }
                    val dt2 = estimate / r1

                    // use the larger of the two estimates when both are finite
                    if (dt.isFinite()) {
                        if (dt2.isFinite()) {
                            dt = max(dt, dt2)
                        }
                    } else {
                        dt = dt2
                    }

                    // Time where x'(t) is zero, with xInflection the position there.
                    val tInflection = -(r1p0 + c2) / (r1 * c2)
                    val r1tInflection = r1 * tInflection
                    val xInflection = exp(r1tInflection) * (c2 * tInflection) + exp(r1tInflection) * p0
                    if (!tInflection.isNaN() && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0 && -xInflection < 1.0) {
                            if (c2 < 0.0 && p0 > 0.0) {
                                dt = 0.0
                            }
                        } else {
                            // quadratic approximation
                            dt = -(2.0 / r1) - p0 / c2
                            // Here the extremum passes -1, and dt is the time where x'' is zero.
                            signedOne = 1.0
                        }
                    }

                    // Newton's method
                    var iterations = 0
                    // Unlike the overdamped case, always runs, using x'(t) = e^(r1·t)·((r1·t +
                    // 1)·c2 + r1·p0) as the derivative.
                    while (error > 0.001 && iterations < 100) {
                        iterations++
                        val r1t = r1 * dt
                        val next = dt - (exp(r1t) * (c2 * dt + p0) + signedOne) /
                            (exp(r1t) * ((r1t + 1.0) * c2 + r1p0))
                        error = abs(dt - next)
                        dt = next
                    }
                }
                // Truncates, e.g. 0.4567 s gives 456 ms.
                durationMillis = (dt * 1000.0).toLong()
            }
        }
        return durationMillis * 1000000L
    }
}
