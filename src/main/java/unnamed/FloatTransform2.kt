/*
 * Declares a float transform, plus a two-argument form that by default ignores the first argument
 * and returns the second unchanged.
 */
package unnamed

interface FloatTransform2 {
    fun transformSecond(
        first: Float,
        second: Float,
    ): Float {
        return second
    }

    fun transform(value: Float): Float
}
