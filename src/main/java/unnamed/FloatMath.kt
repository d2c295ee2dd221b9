/*
 * Provides an approximate float cube root as a static function; constructing FloatMath keeps no
 * state from its host.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

class FloatMath(host: FloatMathHost) {

    init {
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    companion object {

        // Fast cube root: bit-level initial guess refined by two Newton steps.
        @JvmStatic
        fun cbrt(f: Float): Float {
            // Integer division of the raw bits by three roughly divides the exponent by three,
            // giving a starting guess.
            var initial: Float = java.lang.Float.intBitsToFloat(((java.lang.Float.floatToRawIntBits(f)
                .toLong() and 0x1ffffffffL) / 3L).toInt().plus(709952852))
            // One Newton step for x³ = f: x − (x³ − f)/(3x²) simplifies to x − (x − f/x²)/3.
            initial -= (initial - f / (initial * initial)) * 0.33333334f
            initial -= (initial - f / (initial * initial)) * 0.33333334f
            return initial
        }
    }
}
