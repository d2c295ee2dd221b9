package unnamed

import kotlin.math.abs

/**
 * Lookup table of fling distance coefficients sampled from a cubic Bezier curve.
 */
internal object FlingCurves {

    /**
     * 100 steps of 0.01 give 101 entries, so index 100 stands for progress 1.
     */
    private const val SAMPLE_COUNT = 100
    private val easeLookup = FloatArray(SAMPLE_COUNT + 1)

    /**
     * easeLookup[i] holds the first curve's y at the parameter where its x equals i/100. The
     * curve's x control points are 0.175 and 0.35, and its y control points are 0.5 and 1.
     */
    init {
        // Filled alongside easeLookup but not kept.
        val mapping = FloatArray(SAMPLE_COUNT + 1)
        // Lower search bounds carry over from one sample to the next.
        var minTime = 0.0f
        var leftIx = 0.0f

        for (i in 0 until SAMPLE_COUNT) {
            val t = i / 100.0f

            // Curve 1: bisection for the parameter whose x matches t
            var maxTime = 1.0f
            var plotCount = 0.0f
            var f = 0.0f
            var scale = 0.0f
            var cube = 0.0f
            while (true) {
                plotCount = (maxTime - minTime) / 2.0f + minTime
                f = 1.0f - plotCount
                scale = plotCount * 3.0f * f
                cube = plotCount * plotCount * plotCount
                val computedX = (plotCount * 0.35000002f + f * 0.175f) * scale + cube
                // Bisection stops once x is within 1e-5 of the target. Because x rises with the
                // parameter, each search can start from the previous lower bound.
                if (abs(computedX - t) < 1e-05) {
                    break
                }
                if (computedX > t) {
                    maxTime = plotCount
                } else {
                    minTime = plotCount
                }
            }
            easeLookup[i] = (f * 0.5f + plotCount) * scale + cube

            // Curve 2
            var rightIx = 1.0f
            var socc = 0.0f
            var g = 0.0f
            var socScale = 0.0f
            var socCube = 0.0f
            while (true) {
                socc = (rightIx - leftIx) / 2.0f + leftIx
                g = 1.0f - socc
                socScale = socc * 3.0f * g
                socCube = socc * socc * socc
                val computedX = (g * 0.5f + socc) * socScale + socCube
                if (abs(computedX - t) < 1e-05) {
                    break
                }
                if (computedX > t) {
                    rightIx = socc
                } else {
                    leftIx = socc
                }
            }
            mapping[i] = (socc * 0.35000002f + g * 0.175f) * socScale + socCube
        }

        // The loop stops before index 100, so the end points are set to exactly 1 here.
        mapping[SAMPLE_COUNT] = 1.000f
        easeLookup[SAMPLE_COUNT] = 1.000f
    }

    /**
     * Progress is clamped to [0, 1]. Example: 0.255 gives index 25, and velocity is
     * (easeLookup[26] − easeLookup[25]) / 0.01.
     */
    fun computeFling(perc: Float): FlingResult {
        // find velocity of a lookup-index by using slope of two neighboring indices
        var target = 0.000f
        var method = 1.000f
        val progress = perc.coerceIn(0f, 1f)

        // find index-offset by upscaling PROGRESS to target-sample-range
        val id = (progress * SAMPLE_COUNT).toInt()
        // At progress 1 the index is 100 with no right neighbour, so the defaults remain: distance
        // 1 and velocity 0.
        if (id < SAMPLE_COUNT) {
            val t_inf = id / SAMPLE_COUNT.toFloat()
            val t_sup = (id + 1) / SAMPLE_COUNT.toFloat()
            val d_inf = easeLookup[id]
            val d_sup = easeLookup[id + 1]
            target = (d_sup - d_inf) / (t_sup - t_inf)
            method = InterpolationUtils.lerp(progress, t_inf, target, d_inf)
        }
        // method becomes distanceCoefficient and target becomes velocityCoefficient.
        return FlingResult(method, target)
    }

    data class FlingResult(
        val distanceCoefficient: Float,
        val velocityCoefficient: Float,
    )
}
